/*
 * Builds a pager for the AUTHENTICATE pages in a bare activity, waits until its adapter holds both
 * tabs, then works each tab. On the low tab, confirm stays disabled with only a name typed; after
 * an ID number and the agreement, it opens the authorisation screen. On the high tab, confirming
 * without photos gives a toast, and the front photo offers camera or album, where album starts a
 * pick action for a result.
 */
package com.lanvolia.bihu.pay;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.assets.Go;
import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;
import com.lanvolia.bihu.presenter.main.AuthenticateActivity;
import com.lanvolia.bihu.presenter.user.AuthenticateHighFragment;
import com.lanvolia.bihu.presenter.user.AuthenticateLowFragment;
import com.lanvolia.bihu.state.FragmentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The low and high authentication tabs. No screen of the app asks for the
 * AUTHENTICATE pages, so a pager in a bare activity takes them from BaseFragmentPagerAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticateTabsTest {

    @Test
    public void lowTabLeadsToAuthorisationAndHighTabPicksIdPhotos() {
        AppServer.signedIn("secret1");
        ViewPager pager = Screen.pager(FragmentType.AUTHENTICATE, 2);
        FragmentActivity host = (FragmentActivity) pager.getContext();
        List<Fragment> tabs = ((BaseFragmentPagerAdapter) pager.getAdapter()).getFragments();
        // The fragment list is only read after idling, because it is not yet full right after the
        // pager is built.
        Screen.idleUntil(() -> tabs.size() == 2);
        assertTrue(tabs.get(0) instanceof AuthenticateLowFragment);
        assertTrue(tabs.get(1) instanceof AuthenticateHighFragment);

        View low = tabs.get(0).getView();
        ((TextView) low.findViewById(R.id.name_et)).setText("张三");
        // This is checked before the ID number and agreement are given: a name alone does not
        // enable confirm.
        assertFalse(low.findViewById(R.id.confirm_tv).isEnabled());
        ((TextView) low.findViewById(R.id.identify_et)).setText("110101199003074514");
        Screen.click(low, R.id.agree_iv);
        Screen.click(low, R.id.confirm_tv);
        Screen.waitFor(Screen.next(host, AuthenticateActivity.class), "授权后将使用您的第三方账号信息登录");

        pager.setCurrentItem(1);
        // The high tab's fragment was already created by the pager, so its view can be read once
        // it is the current page.
        View high = tabs.get(1).getView();
        Screen.click(high, R.id.confirm_tv);
        Screen.awaitToast("急毛线");
        Screen.click(high, R.id.positive_iv);
        assertEquals(Arrays.asList("拍照", "从相册选择"),
                Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Screen.clickInDialog(R.id.album_tv);
        // Choosing the album is expected to start a pick action for a result from the host.
        assertEquals(Intent.ACTION_PICK, Go.startedForResult(host).intent.getAction());
    }
}
