/*
 * Shows the user's saved addresses in a full-width drop-down popup anchored under the view passed
 * to the constructor. The popup holds a vertical RecyclerView backed by a SingleAdapter, a text
 * shown while the list is empty, and an add button. The constructor builds everything in a fixed
 * order. Callers then register an item listener and an add listener, feed rows through setData,
 * and toggle the popup with show and disappear. Item clicks reach the caller's ItemPresenter
 * through the inner LocalPresenter.
 */
package com.lanvolia.bihu.presenter.user;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.vo.user.AddressVo;

import java.util.LinkedList;

public class AddressPopupWindow implements View.OnClickListener{
    private TextView empty_tv;
    private RecyclerView recyclerView;
    private SingleAdapter adapter;
    private ItemPresenter presenter;
    private OnClickListener listener;
    private PopupWindow pop;
    private View contentView;
    /**
     * The view is kept only as the anchor for showAsDropDown; if it is null, show and disappear do
     * nothing.
     */
    public AddressPopupWindow(View contentView){
        this.contentView = contentView;
        findView();
    }
    private void findView(){
        // The layout is inflated with a null parent because the PopupWindow, not a view hierarchy,
        // becomes its container.
        View v = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.user_layout_address,null);
        empty_tv = v.findViewById(R.id.empty_tv);
        recyclerView = v.findViewById(R.id.recyclerview);
        initPop(v);
        // initAdapter must run before setListener, which installs a LocalPresenter on the adapter
        // and would otherwise meet a null adapter.
        initAdapter();
        initLayoutManager();
        setListener(v);
    }
    private void initPop(View v){
        pop = new PopupWindow(BaseApplication.getContext());
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.popAnimation);
        pop.setContentView(v);
        // A background drawable, here fully transparent, is set so the focusable and outside-touch
        // settings below can dismiss the popup on outside taps or the back key.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setFocusable(true);// 获取焦点
        pop.setOutsideTouchable(true); // 设置允许在外点击消失
        pop.setTouchable(true); // 设置popupwindow可点击
    }
    /**
     * 列表子项点击监听
     * @param presenter
     */
    public void setOnItemClickListener(ItemPresenter presenter){
        this.presenter = presenter;
    }

    /**
     * 添加地址监听
     * @param listener
     */
    public void setOnAddClickListener(OnClickListener listener){
        this.listener = listener;
    }

    public void show(){
        // Checking isShowing keeps a second show call from re-opening a popup that is already
        // visible.
        if(contentView != null && pop != null && !pop.isShowing()){
            pop.showAsDropDown(contentView);
        }
    }

    public void disappear(){
        if(contentView != null && pop != null && pop.isShowing()){
            pop.dismiss();;
        }
    }
    private void setListener(View v){
        v.findViewById(R.id.add_tv).setOnClickListener(this);
        adapter.setItemPresenter(new LocalPresenter());
    }

    /**
     * 初始化适配器
     */
    private void initAdapter(){
        adapter = new SingleAdapter<AddressVo>(BaseApplication.getContext(),R.layout.user_layout_adapter_address_item,false,true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化布局管理器
     */
    private void initLayoutManager(){
        LinearLayoutManager manager = new LinearLayoutManager(BaseApplication.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * 清理内存
     */
    public void releaseMemory(){
        pop = null;
        empty_tv = null;
        adapter = null;
        recyclerView = null;
        presenter = null;
        listener = null;
    }

    /**
     * 设置数据
     * @param data
     */
    public void setData(LinkedList<AddressVo> data){
        // Null data is ignored. An empty list still reaches the adapter, and empty_tv is shown
        // only while the list is empty.
        if(data != null){
            if(data.size() > 0){
                empty_tv.setVisibility(View.GONE);
            }else{
                empty_tv.setVisibility(View.VISIBLE);
            }
            adapter.setData(data);
            // This puts a LocalPresenter back if the adapter has none, so row clicks keep reaching
            // the caller after the data is replaced.
            if(adapter.getItemPresenter() == null){
                adapter.setItemPresenter(new LocalPresenter());
            }
        }
    }

    @Override
    public void onClick(View v){
        if(listener != null){
            // The add button always reports index 0, since it has no row position to pass.
            listener.onClick(0);
        }
    }

    /**
     * As an inner class it reads the outer presenter field at click time, so a listener set or
     * replaced after construction still takes effect.
     */
    public class LocalPresenter implements BaseItemPresenter{
        public void onItemClick(View v){
            if(presenter != null){
                presenter.onItemClick(v);
            }
        }
    }

}
