/*
 * Opens each page the way a user reaches it: help from the Me tab, about from the settings screen,
 * and the terms from the clickable span in the register screen's agreement line. For each page,
 * assertLoads checks that the web view was asked for the expected address under the server's
 * agreement path. It then fetches that address itself to check that the page carries the expected
 * heading.
 */
package com.lanvolia.bihu.more;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.main.Steps;
import com.lanvolia.bihu.presenter.main.RegisterActivity;
import com.lanvolia.bihu.presenter.main.SchemasActivity;
import com.lanvolia.bihu.presenter.user.SetActivity;
import com.lanvolia.bihu.presenter.user.UserSchemasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help centre, about and terms pages load their addresses from the server. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void helpAboutAndTermsPagesLoad() throws Exception {
        User me = AppServer.signedIn("secret1");
        String base = AppServer.get().baseUrl() + "agreement/";

        Intent help = More.fromMeTab(me, R.id.help_rl);
        assertEquals(UserSchemasActivity.class.getName(), help.getComponent().getClassName());
        UserSchemasActivity helpPage = Screen.start(UserSchemasActivity.class, help);
        assertTrue(Screen.texts(helpPage).contains("帮助中心"));
        assertLoads(helpPage, base + "HelpCenter.html", "帮助中心");

        SetActivity settings = Screen.start(SetActivity.class, More.fromMeTab(me, R.id.set_rl));
        Screen.click(settings, R.id.about_tv);
        assertLoads(Screen.next(settings, UserSchemasActivity.class), base + "AboutBihu.html", "关于我们");

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView terms = register.findViewById(R.id.schemas_tv);
        Spanned text = (Spanned) terms.getText();
        // The terms link is the first clickable span in the text, and clicking it runs that span's
        // own handler, as a tap would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        assertLoads(Screen.next(register, SchemasActivity.class), base + "UserAgreement.html", "用户协议");
    }

    /** The address the screen's web view loaded, and the page the server sends there. */
    private static void assertLoads(Activity screen, String url, String heading) throws Exception {
        WebView web = screen.findViewById(R.id.webview);
        // The shadow web view only records load calls and fetches nothing, so the page itself is
        // checked by the separate fetch below.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes next return the whole stream as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>" + heading + "</h1>"));
        }
    }
}
