/*
 * Shows two grids of communities: a focused list held by the inherited adapter and a recommended
 * list held by adapterRecommand, both filled with sample entries built locally before the
 * recommendation request is sent. Pressing the OK button toggles edit mode, which marks every
 * focused item deletable, turns on dragging in the focused adapter and swaps the button label. In
 * edit mode a long press starts dragging a focused item, and the swap callback reorders dataFocus
 * one step at a time. Item clicks move a community between the two lists, after which both span
 * lookups are reinstalled so each cell's width follows its name length.
 */
package com.lanvolia.bihu.presenter.home;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.HomeActivityCommunityModifyBinding;
import com.lanvolia.bihu.databinding.HomeAdapterCommunityModifyItemBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnDragActionListener;
import com.lanvolia.bihu.delegate.OnItemTouchListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.BaseItemClickHelper;
import com.lanvolia.bihu.presenter.base.adapter.BingViewHolder;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.requestAction.CommunityModifyAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.vo.home.CommunityVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CommunityModifyActivity extends BaseActivity<HomeActivityCommunityModifyBinding>
        implements BaseLoadResultCallback, OnDragActionListener {
    private CommunityModifyAction action;
    private List<CommunityVo> dataFocus;//关注圈子的数据
    private LinkedList<CommunityVo> dataRecommand;//其余圈子的数据
    /**
     * Kept apart from the inherited adapter, which holds the focused list; setListener and the two
     * move methods use it, so initData must create it first.
     */
    private SingleAdapter adapterRecommand;
    private boolean isModifyState; //现在是否是编辑状态
    private int focusedNum; //记录有多少关注了的item

    @Override
    protected void initBeforeSetLayoutRes() {
        // setFocusSpanSize later casts binding.recyclerview's layout manager to GridLayoutManager,
        // so the manager configured here has to be one.
        setLayoutManager(false, true, 3);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_activity_community_modify;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        dataFocus = new ArrayList<>();
        dataRecommand = new LinkedList<>();
        
        // Both lists are filled before the adapters receive them, so the first layout already has
        // items to measure.
        fillFocusData();
        fillRecommandData();
        
        // Adapters and the recommended grid manager come before the span setters at the end,
        // because those setters read and cast each RecyclerView's layout manager.
        initAdapter();
        initAdapterRecommand();
        initLayoutManager();

        // Called before getRecommand, which sends userId and token.
        getUserInfo();

        // Replies come back through this activity's BaseLoadResultCallback methods, and of those
        // only loadFail acts, by showing a toast.
        action = new CommunityModifyAction(stateModel, bindToLifecycle(), this);
        action.getRecommand(userId, token);

        setFocusSpanSize();
        setRecommandSpanSize();
    }

    private void fillFocusData(){//填充关注圈子的数据
        // All ten sample items start with isFocused true, which the long-press check in
        // setListener requires before it allows a drag.
        for (int i = 0; i < 10; i++) {
            CommunityVo vo = new CommunityVo();
            vo.isFocused = true;
            dataFocus.add(vo);
        }

        dataFocus.get(0).name = "BTC";
        dataFocus.get(1).name = "DOG";
        dataFocus.get(2).name = "以太坊爱好";
        dataFocus.get(3).name = "万向区块链爱好者";
        dataFocus.get(4).name = "TVC";
        dataFocus.get(5).name = "mvc";
        dataFocus.get(6).name = "很爱很爱你";
        dataFocus.get(7).name = "幸福就是";
        dataFocus.get(8).name = "后来";
        dataFocus.get(9).name = "爱";
    }

    private void fillRecommandData(){//填充推荐圈子的数据
        // The modulo tests run in order, so i = 0 takes the first name even though it also divides
        // by 5 and 7. For example, i = 5 gives a 14-character name (span 3), i = 7 gives "爱" (span
        // 1), and i = 3 gives "BTC3" (span 1).
        for (int i = 0;i<22;i++){
            CommunityVo vo = new CommunityVo();
            if (i % 9 == 0){
                vo.name = "幸福就是被爱过被伤过";
            }else if (i % 5 == 0){
                vo.name = "很爱很爱你，所以愿意舍得让你";
            }else if (i % 7 == 0){
                vo.name = "爱";
            }else {
                vo.name = "BTC" + i;
            }
            dataRecommand.add(vo);
        }
    }

    private void initAdapterRecommand(){//初始化推荐圈子区域
        adapterRecommand = new SingleAdapter<CommunityVo>(getApplicationContext(),
                R.layout.home_adapter_community_modify_title_item, false, true);
        // getItemSpanSize indexes dataRecommand by adapter position, so this list and the
        // adapter's items are expected to stay in the same order.
        adapterRecommand.setData(dataRecommand);//列表还是自定义列表
        binding.recommandRecyclerview.setAdapter(adapterRecommand);
    }

    private void initLayoutManager(){
        // With three columns, the spans from getItemSpanSize (1 to 3) fill a row, and a title or a
        // name longer than 10 characters takes the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.recommandRecyclerview.setLayoutManager(layoutManager);
    }
    
    private void initAdapter(){
        adapter = new SingleAdapter<CommunityVo>(getApplicationContext(),
                R.layout.home_adapter_community_modify_title_item, false, true);
        ((SingleAdapter)adapter).setData(dataFocus);//列表还是自定义列表
        binding.setAdapter(adapter);
        // isModifyState starts false, so dragging stays off until changeModifyState turns it on.
        adapter.setCustomDrag(isModifyState);

        adapter.setOnItemTouchListener(new OnItemTouchListener() {
            @Override
            public boolean onSwipeItems(int from_position, int to_position) {
                // Returning false refuses the move.
                if (to_position > dataFocus.size() + 1){
                    return false;
                }
                // Adjacent swaps shift every item in between by one. For example, moving from 1 to
                // 4 swaps (1,2), (2,3) and (3,4), so the item from 1 ends at 4 and the items from
                // 2 to 4 each move up one.
                if (from_position < to_position){
                    for (int i = from_position;i < to_position;i++){
                        Collections.swap(dataFocus, i, i + 1);
                    }
                }else {
                    for (int i = from_position;i > to_position;i--){
                        Collections.swap(dataFocus, i, i - 1);
                    }
                }

                // Returning true reports the move as accepted.
                return true;
            }

            @Override
            public void onDeleteItem(int position) {

            }
        });
        adapter.initItemTouch(binding.recyclerview);
    }

    @Override
    protected void setListener() {
        // Both adapters share the same presenter class, so the item's isFocused flag, not the
        // adapter, decides what a click does.
        adapter.setItemPresenter(new ItemPresenter());

        binding.recyclerview.addOnItemTouchListener(new BaseItemClickHelper(binding.recyclerview) {//设置item
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (isModifyState){
                    // The first test keeps the position inside dataFocus before get() is called;
                    // the isFocused test then limits drags to focused items.
                    if (vh.getLayoutPosition() + 1 <= dataFocus.size()
                            && dataFocus.get(vh.getLayoutPosition()).isFocused){//头布局不能拖动
                        adapter.getItemTouchHelper().startDrag(vh);
                    }
                }
            }
        });

        // Drag start and end reach onDragStartSelectedChanged and onDragEndClearView below, which
        // change the item background.
        adapter.setOnDragActionListener(this);//设置编辑状态的监听

        adapterRecommand.setItemPresenter(new ItemPresenter());//设置推荐圈子的监听
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }
    
    private void setFocusSpanSize(){//设置关注的圈子
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerview.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads dataFocus each time it is called, so span sizes follow the
                // current order and names.
                return getItemSpanSize(position, true);
            }
        });
    }

    private void setRecommandSpanSize(){//设置推荐的圈子
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recommandRecyclerview.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemSpanSize(position, false);
            }
        });
    }

    /**
     * Returns 0 for a focused position above size + 1 or an empty name, 3 for a title, and
     * otherwise a span based on name length: up to 5 characters gives 1, 6 to 10 gives 2, over 10
     * gives 3. For example, "万向区块链爱好者" has 8 characters, so it spans 2 columns.
     */
    private int getItemSpanSize(int position, boolean isFocus){//计算item占的列数
        if (isFocus && position > dataFocus.size() + 1){
            return 0;
        }

        CommunityVo vo;
        if (isFocus){
            vo = dataFocus.get(position);
        }else {
            vo = dataRecommand.get(position);
        }

        // TextUtils.isEmpty is true for both null and a zero-length name.
        if (TextUtils.isEmpty(vo.name)){
            return 0;
        }else {
            if (vo.isTitle){
                return 3;
            }else {
                return vo.name.length() <= 5 ? 1 : vo.name.length() > 10 ? 3 : 2;
            }
        }
    }

    @Override
    protected void releaseMemory() {
        dataFocus = null;
        dataRecommand = null;
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the two buttons finishes the activity.
        switch (v.getId()){
            case R.id.ok_tv:
                changeModifyState();
                break;
            case R.id.add_tv:
                openWithAnimation(AddActivity.class, AnimationType.RIGHT_IN);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void loadSuccess() {

    }

    @Override
    public void loadException(Throwable t) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    public void onDragEndClearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {//标签编辑结束
        // Both drag callbacks check the holder and binding types before casting, so other item
        // layouts keep their background.
        if (holder instanceof BingViewHolder){
            ViewDataBinding binding = ((BingViewHolder) holder).getViewHolder();
            if (binding instanceof HomeAdapterCommunityModifyItemBinding){
                ((HomeAdapterCommunityModifyItemBinding)binding).contentTv
                        .setBackgroundResource(R.drawable.background_gray_round);//恢复背景颜色
            }
        }
        // The drag changed the order of dataFocus, so the span lookup is installed again to match
        // the new positions.
        setFocusSpanSize();
    }

    @Override
    public void onDragStartSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        if (holder instanceof BingViewHolder){
            ViewDataBinding binding = ((BingViewHolder) holder).getViewHolder();
            if (binding instanceof HomeAdapterCommunityModifyItemBinding){
                ((HomeAdapterCommunityModifyItemBinding)binding).contentTv
                        .setBackgroundResource(R.drawable.background_gray_dark);//设置背景颜色,变深
            }
        }
    }

    private void deleteCommunityItem(CommunityVo vo){//删除关注的圈子的item
        ((SingleAdapter)adapter).delete(vo);//现在集中式布局的圈子删除调用
        //即关注的圈子删除，添加到推荐的圈子中
        vo.isDeleteable = false;
        vo.isFocused = false;
        adapterRecommand.addItemAtFirst(vo);

        setFocusSpanSize();
        setRecommandSpanSize();
    }//end deleteCommunityItem()

    private void addCommunityItem(CommunityVo vo){//添加推荐圈子到至关注的圈子中
        // This mirrors deleteCommunityItem: the item leaves the recommended adapter, is flagged
        // focused and deletable, and is added through the focused adapter's addItem.
        adapterRecommand.delete(vo);
        vo.isDeleteable = true;
        vo.isFocused = true;
        ((SingleAdapter)adapter).addItem(vo);

        setFocusSpanSize();
        setRecommandSpanSize();
    }

    private void showDeleteState(boolean isShow){
        // Only items already in dataFocus are updated here; items moved between the lists later
        // get their flags in the two move methods.
        for (int i =0; i<dataFocus.size();i++){
            dataFocus.get(i).isDeleteable = isShow;
        }
    }

    private void changeModifyState(){
        // The flags change before notifyDataSetChanged so the rebound rows show or hide their
        // delete icons; the button text switches between the "done" and "edit" labels.
        isModifyState = !isModifyState;
        showDeleteState(isModifyState);
        binding.okTv.setText(isModifyState ? "完成" : "编辑");
        adapter.setCustomDrag(isModifyState);//改变自身拖动条件
        adapter.notifyDataSetChanged();
    }

    /**
     * Each clicked view's tag holds its CommunityVo. A click on the delete icon removes the item
     * from the focused list; any other click shows a toast for a focused item or moves an
     * unfocused one into the focused list.
     */
    public class ItemPresenter implements BaseItemPresenter{//具体的item点击事件
        public void onItemClick(View view) {//跳转到该圈子，加入圈子~
            CommunityVo vo = (CommunityVo) view.getTag();
            if (R.id.delete_iv == view.getId()){
                deleteCommunityItem(vo);
            }else {
                if (vo.isFocused){
                    toast("跳转到" + ((CommunityVo) view.getTag()).name);
                }else {
                    addCommunityItem(vo);
                }
            }
        }
    }
}
