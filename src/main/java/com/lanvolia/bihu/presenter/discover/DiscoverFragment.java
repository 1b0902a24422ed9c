/*
 * Runs the bit_fragment_bit layout through the BaseFragment lifecycle hooks. findView prepares and
 * attaches the adapter. initData prepares and fills the data, hands it to the adapter, then puts
 * the screen in its normal state with load-more switched on. A pull-to-refresh only ends the
 * spinner.
 */
package com.lanvolia.bihu.presenter.discover;

import android.support.v7.widget.RecyclerView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.BitFragmentBitBinding;
import com.lanvolia.bihu.delegate.BaseItemDecorator;
import com.lanvolia.bihu.presenter.base.adapter.BingViewHolder;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;

public class DiscoverFragment extends BaseFragment<BitFragmentBitBinding>{

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.bit_fragment_bit;
    }

    @Override
    protected void findView() {
        initAdapter();
        setAdapter();
    }

    @Override
    protected void initData() {
        initArray();
        fillData();
        setDataToAdapter();
        setNormalState();
        // Load-more is switched on only after the normal state is set, so it is the last step of
        // setup.
        setLoadMoreEnable(true);
    }

    private void initArray() {

    }

    private void fillData() {
    }

    private void setDataToAdapter() {
    }

    @Override
    protected void setListener() {
    }

    private void initAdapter() {
    }

    private void setAdapter() {
    }

    private void setLayoutManager(RecyclerView bitsRecycler) {
    }

    public class ItemDecorator implements BaseItemDecorator {

        @Override
        public void decoratorItemView(BingViewHolder viewHolder, int position, int viewType) {

        }
    }


    @Override
    protected void refresh(boolean isRefresh) {
        // Stops the refresh indicator at once; no request is sent and the list is left as it is.
        binding.refresh.setRefreshing(false);
    }

    @Override
    protected void releaseMemory() {

    }
}
