/*
 * Supplies ViewPager pages from a shared fragment list. It creates HotFragment, NewFragment or
 * BillBoardFragment on demand until the list holds pageCount entries, then serves pages from the
 * list by position.
 */
package com.lanvolia.bihu.presenter.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvolia.bihu.presenter.home.BillBoardFragment;
import com.lanvolia.bihu.presenter.home.HotFragment;
import com.lanvolia.bihu.presenter.home.NewFragment;

import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments;
    private Fragment fragmentContext;
    private int pageCount;

    public HomeFragmentPagerAdapter(FragmentManager fm, Fragment fragmentContext, List<Fragment> fragments,int pageCount) {
        super(fm);
        this.fragmentContext = fragmentContext;
        this.fragments = fragments;
        this.pageCount = pageCount;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // While the list is short, a new fragment is appended at its end, whatever the position
        // asked for. Positions 2 and up all get a BillBoardFragment.
        if (fragments.size() < pageCount) {
            switch (position) {
                case 0:
                    fragment = new HotFragment();
                    break;
                case 1:
                    fragment = new NewFragment();
                    break;
                default:
                    fragment = new BillBoardFragment();
                    break;
            }
            fragments.add(fragment);
        } else {
            fragment = fragments.get(position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The count is fixed by the constructor; addFragment grows the list but not this number.
        return pageCount;
    }

    public boolean addFragment(Fragment fragment) {
        // Appends to the shared list and tells the pager to refresh; the result is whatever
        // List.add returns.
        boolean isSuccess = fragments.add(fragment);
        notifyDataSetChanged();
        return isSuccess;
    }
}
