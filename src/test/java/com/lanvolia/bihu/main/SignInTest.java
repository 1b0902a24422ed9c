package com.lanvolia.bihu.main;

import android.content.Intent;
import android.widget.TextView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.LoginActivity;
import com.lanvolia.bihu.presenter.main.LoginPasswordFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in jobs (JOBS.md section 2) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void passwordLoginOpensMainAndMeTabShowsTheUser() {
        User user = AppServer.get().createAccount(AppServer.newPhone(), AppServer.encrypted("secret1"));
        user.nickName = "小明";

        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginPasswordFragment fragment = null;
        for (android.support.v4.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginPasswordFragment) fragment = (LoginPasswordFragment) f;
        }
        android.view.View root = fragment.getView();
        ((TextView) root.findViewById(R.id.tel_et)).setText(user.phone);
        ((TextView) root.findViewById(R.id.password_et)).setText("secret1");
        root.findViewById(R.id.confirm_tv).performClick();

        final Intent[] next = new Intent[1];
        Screen.idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        main.findViewById(R.id.user_ll).performClick();
        Screen.idleUntil(() -> Screen.texts(main.getWindow().getDecorView()).contains("小明"));
        System.out.println("screen: " + Screen.describe(main));
    }
}
