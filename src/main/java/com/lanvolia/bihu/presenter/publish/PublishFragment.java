/*
 * Shows the industry_fragment_indstry layout with no data, views or listeners set up; the only
 * behaviour is clearing the pull-to-refresh spinner.
 */
package com.lanvolia.bihu.presenter.publish;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.IndustryFragmentIndstryBinding;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;

/**
 * 发布
 */

public class PublishFragment extends BaseFragment<IndustryFragmentIndstryBinding> {
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.industry_fragment_indstry;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {

    }

    private void fillData() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Nothing is requested, so the spinner is stopped at once; otherwise a pull would leave it
        // spinning.
        binding.refresh.setRefreshing(false);
    }

    @Override
    protected void releaseMemory() {

    }
}
