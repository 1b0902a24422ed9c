package com.lanvolia.bihu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: what a screen shows, the steps a user and the host take on it (click, type,
 * toasts, dialogs, list rows, the next screen), and running the main looper until something holds.
 */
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

    /**
     * Runs the main looper, laying the view out as a screen's frames would, until the stand-in has
     * had no request for half a second: loads the view starts itself (a list reaching its end) and
     * answers still on their way have arrived.
     */
    public static void quiet(View view) {
        long[] quiet = {0, 0};
        idleUntil(() -> {
            layout(view);
            int n = AppServer.store().logLines().size();
            if (n != quiet[0]) quiet[1] = System.currentTimeMillis();
            quiet[0] = n;
            return System.currentTimeMillis() - quiet[1] > 500;
        });
    }

    /** Runs the main looper once. */
    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static List<String> texts(Activity activity) {
        return texts(root(activity));
    }

    /** Whether the activity shows a view whose whole text is this. */
    public static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /** Runs the looper until the view (laid out as for rows) shows a view whose whole text is this. */
    public static void waitFor(View view, String text) {
        try {
            idleUntil(() -> {
                layout(view);
                return texts(view).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(view), e);
        }
    }

    /** Runs the looper until the activity shows a view whose whole text is this. */
    public static void waitFor(Activity activity, String text) {
        try {
            idleUntil(() -> {
                layout(root(activity));
                return shows(activity, text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown: " + describe(activity), e);
        }
    }

    /** Pulls the list down as a finger would, far enough to start a refresh. */
    public static void pull(SwipeRefreshLayout refresh) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 810, 0));
        assertTrue("the pull started no refresh", refresh.isRefreshing());
        // the layout tells its listener when the spinner's settle animation ends, and animations
        // run only on a real screen's frames: tell it as that end would
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the view as a user does, fails unless something handles it, and runs the looper. */
    public static void click(View view) {
        assertNotNull("no such view", view);
        assertTrue("nothing handles a click on " + view, view.performClick());
        idle();
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        click(view);
    }

    public static void click(Activity activity, int id) {
        click(root(activity), id);
    }

    /** Types the text into the field (replacing what it held) and runs the looper. */
    public static void type(View field, String text) {
        ((TextView) field).setText(text);
        idle();
    }

    public static void type(View root, int id, String text) {
        type(root.findViewById(id), text);
    }

    public static void type(Activity activity, int id, String text) {
        type(root(activity), id, text);
    }

    /** Types a code into the boxes of a PasswordEditText, one digit a box. */
    public static void typeBoxes(View root, int id, String code) {
        ViewGroup boxes = root.findViewById(id);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        idle();
    }

    public static void typeBoxes(Activity activity, int id, String code) {
        typeBoxes(root(activity), id, code);
    }

    /** The controllers of the activities started here, to move them through their lifecycle. */
    private static final Map<Activity, ActivityController<?>> shown = new WeakHashMap<>();

    /** The controller's activity as the host shows it: created, resumed, shown, its window focused. */
    public static <T extends Activity> T show(ActivityController<T> controller) {
        T activity = controller.setup().windowFocusChanged(true).get();
        shown.put(activity, controller);
        idle();
        return activity;
    }

    /** Starts an activity with this Intent (null: none) as the host does (see show). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return show(Robolectric.buildActivity(type, intent));
    }

    /** The controller of an activity show or start started. */
    public static ActivityController<?> controller(Activity activity) {
        ActivityController<?> controller = shown.get(activity);
        assertNotNull("not started by Screen: " + activity, controller);
        return controller;
    }

    /** Waits until the activity starts another one, checks its class and starts it as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return start(type, next[0]);
    }

    /**
     * Clicks a view of the shown dialog, once the host has given the dialog the window focus (the
     * app's dialogs attach their listeners then) and its bindings have run.
     */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        dialog.onWindowFocusChanged(true);
        idle();
        click(dialog.getWindow().getDecorView(), id);
    }

    public static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** The popup window shown last, or null. */
    public static PopupWindow popup() {
        return app().getLatestPopupWindow();
    }

    /** The texts of every toast shown so far, oldest first (the app's toasts carry their text in a view). */
    public static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : app().getShownToasts()) {
            if (toast.getView() != null) out.addAll(texts(toast.getView()));
        }
        return out;
    }

    /** The texts of the latest toast (none shown: empty). */
    public static List<String> lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? Collections.<String>emptyList() : texts(toast.getView());
    }

    private static Toast matched;

    /**
     * Runs the looper until a toast with this text is shown after the one the previous call
     * matched (so the same message shown twice is waited for twice).
     */
    public static void awaitToast(final String text) {
        try {
            idleUntil(() -> {
                List<Toast> shownToasts = app().getShownToasts();
                for (int i = shownToasts.indexOf(matched) + 1; i < shownToasts.size(); i++) {
                    if (shownToasts.get(i).getView() != null && texts(shownToasts.get(i).getView()).contains(text)) {
                        matched = shownToasts.get(i);
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\" among " + toasts(), e);
        }
    }

    /** Lays the view's window out large enough that a list holds all its rows as child views. */
    public static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** The texts of a list's rows, one string a row (texts joined by blanks). */
    public static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return out;
    }

    /** The row, in the list or any shown list under the view, whose texts include the text. */
    public static View row(View under, String text) {
        layout(under);
        List<RecyclerView> lists = new ArrayList<>();
        collect(under, RecyclerView.class, lists);
        List<String> seen = new ArrayList<>();
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
            seen.addAll(texts(list));
        }
        throw new AssertionError("no row with \"" + text + "\" in " + seen);
    }

    /** The list's row at the adapter position. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The shown views of the type under root (itself included), depth first. */
    public static <T extends View> void collect(View root, Class<T> type, List<T> out) {
        if (root.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    /** The fragment of this class under the activity (at any depth, shown or not), or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
