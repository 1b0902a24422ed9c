package com.lanvolia.bihu.more;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.main.RegisterActivity;
import com.lanvolia.bihu.presenter.user.InviteActivity;
import com.lanvolia.bihu.util.SharedPrefrence;

import java.time.Duration;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Session;
import stub.server.StubServer;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My invite code with its QR code, sharing it, and the sign-ups that used it. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void friendSignsUpWithMyCodeAndShowsInMyInviteLog() throws Exception {
        StubServer server = AppServer.get();
        User me = AppServer.signedIn("secret1");
        String friendPhone = AppServer.newPhone();
        registerWithCode(server, friendPhone, me.memberId);
        useSession(server.login(me));

        // A phone with WeChat: the share dialog offers it and hands the invite link on.
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(wechat);
        IntentFilter text = new IntentFilter(Intent.ACTION_SEND);
        text.addDataType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(wechat, text);
        final InviteActivity invite = openInvite(me);
        ImageView qr = invite.findViewById(R.id.code_iv);
        assertEquals("https://invite.example:8101/invite/" + me.memberId,
                decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        invite.findViewById(R.id.confirm_tv).performClick();
        // The dialog's binding attaches its click listeners on the next frame.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Dialog share = ShadowDialog.getLatestDialog();
        // The dialog takes its click presenter when its window gains focus, as on a device.
        share.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        share.findViewById(R.id.wechat_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("?id=" + me.memberId));

        invite.findViewById(R.id.invite_log_tv).performClick();
        final String friend = server.account(friendPhone).nickName;
        Screen.idleUntil(() -> Screen.texts(invite).contains(friend));
        assertTrue(Screen.texts(invite).contains("已邀：1人，实名：0人"));
    }

    /** Registers a phone on the register screen, typing the invite code as a new user would. */
    static void registerWithCode(StubServer server, String phone, String inviteCode) {
        final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.tel_et)).setText(phone);
        register.findViewById(R.id.get_code_tv).performClick();
        Screen.idleUntil(() -> server.lastCode(phone, "register") != null);
        ((TextView) register.findViewById(R.id.code_et)).setText(server.lastCode(phone, "register"));
        ((TextView) register.findViewById(R.id.invite_code_et)).setText(inviteCode);
        register.findViewById(R.id.confirm_tv).performClick();
        Screen.idleUntil(() -> register.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    static void useSession(Session session) {
        SharedPrefrence sp = new SharedPrefrence();
        sp.saveUserId(session.userId);
        sp.saveToken(session.token);
    }

    /** Me tab, then 邀请好友, as the user reaches the invite screen. */
    static InviteActivity openInvite(User me) {
        Intent next = More.fromMeTab(me, R.id.invitate_rl);
        assertEquals(InviteActivity.class.getName(), next.getComponent().getClassName());
        final InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, next).setup().get();
        Screen.idleUntil(() -> Screen.texts(invite).contains(me.memberId));
        return invite;
    }

    static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The picture is a generated code, not a camera frame: read as such, every code decodes
        // (searched for finder patterns, a few perfect codes are not found).
        Map<DecodeHintType, Object> pure = new EnumMap<>(DecodeHintType.class);
        pure.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), pure).getText();
    }
}
