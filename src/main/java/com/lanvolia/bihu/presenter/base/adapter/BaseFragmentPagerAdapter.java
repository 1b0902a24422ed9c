/*
 * Supplies the pages of a ViewPager as fragments, in one of two modes chosen by fragmentType. With
 * type 0 the adapter serves the caller's list as it is, and the page count is that list's size.
 * With any other type the count is the fixed pageCount. In that mode getItem builds each page on
 * first request through one of the init helpers and caches it in the shared list. Each helper maps
 * position 0 to one fragment class and every later position to another. getFragments returns that
 * same list, so callers see the cached pages, with null in any slot that has not been built yet.
 */
package com.lanvolia.bihu.presenter.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanvolia.bihu.presenter.home.FocusFragment;
import com.lanvolia.bihu.presenter.home.HomeFragment;
import com.lanvolia.bihu.presenter.home.OtherFansFragment;
import com.lanvolia.bihu.presenter.home.OtherFocusFragment;
import com.lanvolia.bihu.presenter.home.OtherFragment;
import com.lanvolia.bihu.presenter.main.LoginCodeFragment;
import com.lanvolia.bihu.presenter.main.LoginPasswordFragment;
import com.lanvolia.bihu.presenter.message.MessageFragment;
import com.lanvolia.bihu.presenter.user.AbstractFragment;
import com.lanvolia.bihu.presenter.user.AssetsRechargeLogFragment;
import com.lanvolia.bihu.presenter.user.AssetsWithdrawLogFragment;
import com.lanvolia.bihu.presenter.user.AuthenticateHighFragment;
import com.lanvolia.bihu.presenter.user.AuthenticateLowFragment;
import com.lanvolia.bihu.presenter.user.CommunityFragment;
import com.lanvolia.bihu.presenter.user.GoodFragment;
import com.lanvolia.bihu.presenter.user.InviteCodeFragment;
import com.lanvolia.bihu.presenter.user.InviteLogsFragment;
import com.lanvolia.bihu.presenter.user.PeopleFragment;
import com.lanvolia.bihu.presenter.user.UserFragment;

import java.util.List;

/**
 * Fragment适配器
 */
public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Selects how getItem finds its pages. The two-argument constructor leaves it at 0, so that
     * constructor always serves the given list as it is.
     */
    private int fragmentType;
    /**
     * Page count used by the non-zero types; getCount ignores it when fragmentType is 0.
     */
    private int pageCount;

    /**
     * The caller's list, kept by reference, so pages cached here also appear in the caller's own
     * list.
     */
    private List<Fragment> fragments;

    /**
     * The type stays 0 here, so the list must already hold every page, and getCount reports its
     * size.
     */
    public BaseFragmentPagerAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * The list may start short or empty. getItem stores each fragment it builds at its position.
     */
    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, int fragmentType, int pageCount) {
        super(fm);
        this.fragments = fragments;
        this.fragmentType = fragmentType;
        this.pageCount = pageCount;
    }

    /**
     * With type 0, the position must be inside the list. With other types a new fragment is built
     * from the position while that slot is empty, and it is stored at that position in the list.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if(fragmentType == 0){
            fragment = fragments.get(position);
        }else {
            // Pages are created lazily, once per position
            if (position >= fragments.size() || fragments.get(position) == null){
                // Java tries the listed cases before it falls back to default, so default's place
                // in the middle does not matter. Type 5, or any type other than 1 to 4 and 6 to 9,
                // builds the authentication pages.
                switch (fragmentType){
                    case 1:
                        fragment = initMainFragment(fragment,position);
                        break;
                    case 2:
                        fragment = initLoginFragment(fragment,position);
                        break;
                    case 3:
                        fragment = initInviteFragment(fragment,position);
                        break;
                    case 4:
                        fragment = initAssetsFragment(fragment,position);
                        break;
                    default:
                        fragment = initAuthenticateFragment(fragment,position);
                        break;
                    case 6:
                        fragment = initHomeNewsFragment(fragment,position);
                        break;
                    case 7:
                        fragment = initUserInfoFragment(fragment,position);
                        break;
                    case 8:
                        fragment = initOtherFocusFragment(fragment,position);
                        break;
                    case 9:
                        fragment = initFocusFragment(fragment,position);
                        break;
                }
                // The fragment is kept at its position, padding earlier unbuilt slots with null.
                // The pager is not notified here, as it is already populating.
                while (fragments.size() <= position){
                    fragments.add(null);
                }
                // set, not add, so a null slot that was padded earlier is overwritten in place.
                fragments.set(position, fragment);
            }else {
                // Once a position has been built, it is read back from the list.
                fragment = fragments.get(position);
            }
        }

        return fragment;
    }

    public List<Fragment> getFragments(){
        return fragments;
    }

    /**
     * Position 0 gives HomeFragment, 1 gives MessageFragment, and any higher position gives
     * UserFragment. The fragment argument is only overwritten.
     */
    private Fragment initMainFragment(Fragment fragment, int position){
        switch (position){
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new MessageFragment();
                break;
            default:
                fragment = new UserFragment();
                break;
        }
        return fragment;
    }

    /**
     * Position 0 gives LoginCodeFragment; every other position gives LoginPasswordFragment.
     */
    private Fragment initLoginFragment(Fragment fragment, int position){
        switch (position){
            case 0:
                fragment = new LoginCodeFragment();
                break;
            default:
                fragment = new LoginPasswordFragment();
                break;
        }
        return fragment;
    }

    /**
     * Position 0 gives the withdraw log page; any other position gives the recharge log page.
     */
    private Fragment initAssetsFragment(Fragment fragment, int position){
        if(position == 0){
            fragment = new AssetsWithdrawLogFragment();
        }else {
            fragment = new AssetsRechargeLogFragment();
        }
        return fragment;
    }

    /**
     * Position 0 gives InviteCodeFragment; any other position gives InviteLogsFragment.
     */
    private Fragment initInviteFragment(Fragment fragment, int position){
        if(position == 0){
            fragment = new InviteCodeFragment();
        }else {
            fragment = new InviteLogsFragment();
        }
        return fragment;
    }

    /**
     * Used by the default branch of getItem. Position 0 gives AuthenticateLowFragment, and any
     * later position gives AuthenticateHighFragment.
     */
    private Fragment initAuthenticateFragment(Fragment fragment, int position){
        switch (position){
            case 0:
                fragment = new AuthenticateLowFragment();
                break;
            default:
                fragment = new AuthenticateHighFragment();
                break;
        }
        return fragment;
    }

    /**
     * Position 0 gives FocusFragment; any other position gives OtherFragment.
     */
    private Fragment initHomeNewsFragment(Fragment fragment,int position){
        switch (position){
            case 0:
                fragment = new FocusFragment();
                break;
            default:
                fragment = new OtherFragment();
                break;
        }
        return fragment;
    }

    /**
     * Position 0 gives AbstractFragment; any other position gives GoodFragment.
     */
    private Fragment initUserInfoFragment(Fragment fragment,int position){
        switch (position){
            case 0:
                fragment = new AbstractFragment();
                break;
            default:
                fragment = new GoodFragment();
                break;
        }
        return fragment;
    }

    /**
     * Position 0 gives OtherFansFragment; any other position gives OtherFocusFragment.
     */
    private Fragment initOtherFocusFragment(Fragment fragment,int position){
        if(position == 0){
            fragment = new OtherFansFragment();
        }else {
            fragment = new OtherFocusFragment();
        }
        return fragment;
    }

    /**
     * Position 0 gives PeopleFragment; any other position gives CommunityFragment.
     */
    private Fragment initFocusFragment(Fragment fragment,int position){
        if(position == 0){
            fragment = new PeopleFragment();
        }else {
            fragment = new CommunityFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Example: type 0 with a list of 4 gives 4, and a null list gives 0 instead of throwing.
        // Type 3 built with pageCount 2 gives 2, even after the list has grown.
        return fragmentType == 0 ? (fragments == null ? 0 : fragments.size()) : pageCount;
    }

    /**
     * Appends the fragment, tells the pager to recount and returns the list's add result. Only
     * with type 0 does this change getCount, since the other types report pageCount.
     */
    public boolean addFragment(Fragment fragment){
        boolean isSuccess = fragments.add(fragment);
        notifyDataSetChanged();
        return isSuccess;
    }
}
