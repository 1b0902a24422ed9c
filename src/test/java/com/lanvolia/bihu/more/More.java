package com.lanvolia.bihu.more;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

import stub.server.User;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Package helper: the Me tab's entries, and what a custom-drawn view puts on its canvas. */
final class More {
    private More() {
    }

    /** The main screen's Me tab once my name shows, then the entry with this id: what it started. */
    static Intent fromMeTab(User me, int id) {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_ll).performClick();
        Screen.idleUntil(() -> Screen.texts(main).contains(me.nickName));
        main.findViewById(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the Me tab opened nothing", next);
        return next;
    }

    /** The canvas a view draws itself on, with what it drew recorded. */
    static ShadowCanvas drawn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    /** The texts a view draws. */
    static List<String> drawnTexts(View view) {
        ShadowCanvas canvas = drawn(view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            out.add(canvas.getDrawnTextEvent(i).text);
        }
        return out;
    }
}
