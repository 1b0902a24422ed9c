/*
 * Switches an add screen between a people fragment and a community fragment that share one
 * container. The caller passes whichever instances it holds, and either may be null.
 * showSelectedPager opens a transaction, hideFragment hides each non-null instance, and
 * showSelectedFragment puts the chosen one into the container and commits. When the chosen side is
 * null, a fresh fragment is created; it is never handed back to the caller, so a later call with
 * null builds another one.
 */
package com.lanvolia.bihu.presenter.home.viewController;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lanvolia.bihu.presenter.home.CommunityAddFragment;
import com.lanvolia.bihu.presenter.home.PeopleAddFragment;

public class AddController {

    /**
     * Hides both fragments, then replaces the container with the selected one and shows it.
     * Everything goes into one transaction, which is committed in showSelectedFragment.
     */
    public void showSelectedPager(boolean isPerson, int containerId, PeopleAddFragment contactsQueryFragment,
                                  CommunityAddFragment personalQueryFragment, FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(contactsQueryFragment, personalQueryFragment, transaction);
        showSelectedFragment(isPerson, containerId, contactsQueryFragment, personalQueryFragment, transaction);
    }

    private void hideFragment(PeopleAddFragment contactsQueryFragment, CommunityAddFragment personalQueryFragment,
                              FragmentTransaction transaction) {
        if (contactsQueryFragment != null) {
            transaction.hide(contactsQueryFragment);
        }
        if (personalQueryFragment != null) {
            transaction.hide(personalQueryFragment);
        }
    }

    private void showSelectedFragment(boolean isPerson, int containerId, PeopleAddFragment contactsQueryFragment,
                                      CommunityAddFragment personalQueryFragment, FragmentTransaction transaction) {
        if (isPerson) {
            // When isPerson is true and contactsQueryFragment is null, a new PeopleAddFragment is
            // placed, and show is skipped because the new fragment was never hidden.
            transaction.replace(containerId,
                    contactsQueryFragment == null ? new PeopleAddFragment()
                            : contactsQueryFragment);
            if (contactsQueryFragment != null) {
                transaction.show(contactsQueryFragment);
            }
        } else {
            transaction.replace(
                    containerId,
                    personalQueryFragment == null ? new CommunityAddFragment()
                            : personalQueryFragment);
            if (personalQueryFragment != null) {
                transaction.show(personalQueryFragment);
            }
        }

        // commit() is asynchronous, so the swap takes effect after showSelectedPager has returned.
        transaction.commit();
    }
}
