/*
 * Starts the check-account screen with a phone number and isTel set. It checks that the number is
 * shown and that the confirm button's enabled state follows the field's text. Validation toasts
 * appear only when the field loses focus.
 */
package com.lanvolia.bihu.main;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.CheckAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The check-account screen nothing in the app opens: the host starts it with the
 * account and isTel extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckAccountTest {

    @Test
    public void accountFromTheExtrasIsShownAndCheckedWhenTheFieldIsLeft() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckAccountActivity.class)
                .putExtra("account", "13900001111").putExtra("isTel", true);
        CheckAccountActivity check = Screen.start(CheckAccountActivity.class, intent);
        View root = Screen.root(check);
        android.widget.TextView account = root.findViewById(R.id.account_et);
        assertEquals("13900001111", account.getText().toString());
        // A non-empty field enables confirm as soon as the screen opens.
        assertTrue(root.findViewById(R.id.confirm_tv).isEnabled());

        // Two spaces count as empty, so confirm turns off and leaving the field gives the
        // empty-number toast.
        Screen.type(root, R.id.account_et, "  ");
        assertFalse(root.findViewById(R.id.confirm_tv).isEnabled());
        leave(account);
        Screen.awaitToast("手机号不能为空");
        // Seven digits enable confirm, yet leaving the field still fails the format check.
        Screen.type(root, R.id.account_et, "1390000");
        assertTrue(root.findViewById(R.id.confirm_tv).isEnabled());
        leave(account);
        Screen.awaitToast("手机号格式不正确");
    }

    /** Focuses the field and moves on, as a user does. */
    private static void leave(View field) {
        // Focus has to be gained before it can be cleared, so the field's focus-change handling
        // sees the user leave it.
        field.requestFocus();
        field.clearFocus();
    }
}
