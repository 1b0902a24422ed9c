package com.lanvolia.bihu;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: what a screen shows, and running the main looper until something holds. */
public final class Screen {
    private Screen() {
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The visible fragments of a support FragmentActivity. */
    public static List<Fragment> visibleFragments(FragmentActivity activity) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) out.add(f);
        }
        return out;
    }

    /**
     * A pager in a bare activity that takes its pages of a FragmentType from the app's
     * BaseFragmentPagerAdapter, for page sets no screen of the app hosts.
     */
    public static ViewPager pager(int fragmentType, int pageCount) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        ViewPager pager = new ViewPager(host);
        pager.setId(R.id.viewpager);
        host.setContentView(pager);
        pager.setAdapter(new BaseFragmentPagerAdapter(host.getSupportFragmentManager(),
                new ArrayList<Fragment>(), fragmentType, pageCount));
        return pager;
    }

    /** One line that tells what the activity shows: its class, visible fragments and texts. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : visibleFragments((FragmentActivity) activity)) {
                sb.append(" [").append(f.getClass().getSimpleName()).append(']');
            }
        }
        sb.append(' ').append(texts(activity.getWindow().getDecorView()));
        return sb.toString();
    }

    /** Runs the main looper (with real waits for background threads) until the check holds. */
    public static void idleUntil(java.util.concurrent.Callable<Boolean> check) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(getMainLooper()).idle();
                if (check.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
