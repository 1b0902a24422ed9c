/*
 * Title bar widget that inflates its own layout into itself, looks up the back button, title
 * texts, indicator and divider, and routes their clicks through a single onClick dispatcher.
 * Callers set text, colours and backgrounds through setters, and register one external listener
 * with the overridden setOnClickListener; that listener only receives the child clicks onClick
 * chooses to forward. Optional right-side items (set icon, other icon, help and focus texts) sit
 * behind a ViewStub that is inflated on first request, so their show/hide toggles only work after
 * the matching content setter has run. By default the back button hides the keyboard and finishes
 * the hosting Activity.
 */
package com.lanvolia.bihu.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.ScreenUtil;

/**
 * Title标题栏
 */
@SuppressWarnings("ALL")
public class TitleView extends LinearLayout implements View.OnClickListener {

    /**
     * focus_tv and help_tv live inside the stubbed layout and stay null until a
     * setShowMoreFocusText or setShowMoreHelpText call inflates the stub and looks them up.
     */
    private TextView focus_tv;
    private TextView help_tv;
    private TextView subtitle_tv;
    private TextView title_tv;
    private TextView title_sub_tv;

    private ImageView back_iv;
    private ImageView indicate_iv;
    /**
     * other_iv and set_iv likewise stay null until setShowMoreOther(int) or setShowMoreSet(int)
     * runs.
     */
    private ImageView other_iv;
    private ImageView set_iv;

    /**
     * Host obtained by casting the constructor context; the back button uses it to finish the
     * screen.
     */
    private Activity activity;
    /**
     * External listener kept here instead of being attached to this view; onClick forwards
     * selected child clicks to it.
     */
    private View.OnClickListener listener;

    private LinearLayout indicate_ll;
    private LinearLayout title_ll;

    private View line_line;
    private View rootView;

    private ViewStub viewStub;

    /**
     * When true and a listener is set, back clicks go to the listener instead of finishing the
     * Activity.
     */
    private boolean isInterceptBackClick;

    /**
     * Title and second-title clicks reach the listener only while these flags are true; both start
     * false.
     */
    private boolean isTitleClick;
    private boolean isTitleSubClick;

    public TitleView(Context context) {
        super(context);
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The cast requires an Activity context; any other context type throws ClassCastException
        // here.
        activity = (Activity) context;
        findView();
        setListener();
    }


    /**
     * Overridden so the listener is stored for child-click forwarding rather than receiving clicks
     * on the bar itself.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.listener = l;
    }

    private void findView() {
        // Inflating with this as root attaches the layout's children to the bar, so the lookups
        // below search those children.
        inflate(getContext(), R.layout.widget_layout_title, this);
        rootView = findViewById(R.id.rootview);
        back_iv = findViewById(R.id.title_back);
        title_ll = findViewById(R.id.title_ll);
        title_tv = findViewById(R.id.title_title);
        indicate_iv = findViewById(R.id.indicate_iv);
        indicate_ll = findViewById(R.id.indicate_ll);
        title_sub_tv = findViewById(R.id.title_title_sub);
        subtitle_tv = findViewById(R.id.title_subtitle);
        // The stub stays unexpanded here; the optional items are only created later by
        // viewStub.inflate().
        viewStub = findViewById(R.id.title_more);
        line_line = findViewById(R.id.line_line);
    }

    /**
     * Only the three always-present views get listeners now; optional items get theirs when they
     * are inflated.
     */
    private void setListener() {
        back_iv.setOnClickListener(this);
        title_tv.setOnClickListener(this);
        title_sub_tv.setOnClickListener(this);
    }

    public void setBackDrawable(int resId) {
        back_iv.setImageResource(resId);
    }

    public void setTitle(String title) {
        title_tv.setText(title);
    }

    /**
     * @param id 标题string里的id
     */
    public void setTitle(int id) {
        // Non-positive ids are ignored, leaving the current text.
        if (id > 0) {
            title_tv.setText(getResources().getString(id));
        }
    }

    public void startTitleScaleAnimation() {
        // Only cancels any animation running on the title container; nothing is started.
        title_ll.clearAnimation();
    }

    /**
     * 切换背景
     *
     * @param on  标题背景
     * @param off 副标题背景
     */
    public void setShowTitlesBg(int on, int off) {
        // Both titles are reset to 12sp and non-bold before backgrounds are chosen, so this also
        // undoes earlier styling.
        title_tv.setTextSize(12);
        title_sub_tv.setTextSize(12);
        title_tv.getPaint().setFakeBoldText(false);
        title_sub_tv.getPaint().setFakeBoldText(false);
        // A positive id applies that drawable and zero or less clears it; for example
        // setShowTitlesBg(0, id) leaves only the second title highlighted.
        if (on > 0) {
            title_tv.setBackgroundDrawable(getResources().getDrawable(on));
        } else {
            title_tv.setBackgroundDrawable(null);
        }

        if (off > 0) {
            title_sub_tv.setBackgroundDrawable(getResources().getDrawable(off));
        } else {
            title_sub_tv.setBackgroundDrawable(null);
        }
    }

    public void setTitleColor(int id) {
        title_tv.setTextColor(getResources().getColor(id));
    }


    public void setForbidMoreHelp(boolean enable) {
        // Does nothing while the help text has not been created.
        if (help_tv != null) {
            help_tv.setEnabled(enable);
        }
    }

    /**
     * 显示两个标题
     */
    public void setTitles(String title, String title2) {
        title_tv.setText(title);
        title_sub_tv.setText(title2);
        // Unlike the int overload, this also makes the second title visible.
        title_sub_tv.setVisibility(View.VISIBLE);
        indicate_ll.setVisibility(View.VISIBLE);
    }

    public void setTitles(int id, int id2) {
        // Both ids must be positive or nothing changes; only the indicator's visibility is set
        // here, not the second title's.
        if (id > 0 && id2 > 0) {
            title_tv.setText(getResources().getString(id));
            title_sub_tv.setText(getResources().getString(id2));
            indicate_ll.setVisibility(View.VISIBLE);
        }
    }

    public void setTitlesColor(int id, int id2) {
        if (id > 0 && id2 > 0) {
            title_tv.setTextColor(getResources().getColor(id));
            title_sub_tv.setTextColor(getResources().getColor(id2));
        }
    }

    public void disappearBack() {
        if (back_iv != null) {
            back_iv.setVisibility(View.GONE);
        }
    }

    public void setOnTitleClick(boolean isOnClick) {
        isTitleClick = isOnClick;
    }

    public void setOnTitleSubClick(boolean isOnClick) {
        isTitleSubClick = isOnClick;
    }

    public void setSubtitle(String subTitle) {
        subtitle_tv.setText(subTitle);
        subtitle_tv.setVisibility(View.VISIBLE);
    }

    public void setSubtitle(int id) {
        if (id > 0) {
            subtitle_tv.setText(getResources().getString(id));
            subtitle_tv.setVisibility(View.VISIBLE);
        }
    }

    public void startSubtitleScaleAnimation() {
        subtitle_tv.clearAnimation();
    }

    public void setSubtitleColor(int id) {
        subtitle_tv.setTextColor(getResources().getColor(id));
    }

    public void setShowMoreSet(int id) {
        // A ViewStub has a parent only until it is inflated, because inflation replaces it in the
        // hierarchy; the check makes repeated calls reuse the existing items instead of inflating
        // again.
        if (viewStub.getParent() != null) {
            viewStub.inflate();
        }
        set_iv = findViewById(R.id.title_more_set);
        set_iv.setImageResource(id);
        set_iv.setVisibility(View.VISIBLE);
        set_iv.setOnClickListener(this);
    }

    public void setShowMoreSet(boolean isShow) {
        // set_iv is assigned only by setShowMoreSet(int), so that call must come first.
        set_iv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    public void setShowMoreOther(int id) {
        if (viewStub.getParent() != null) {
            viewStub.inflate();
        }
        other_iv = findViewById(R.id.title_more_other);
        other_iv.setImageResource(id);
        other_iv.setVisibility(View.VISIBLE);
        other_iv.setOnClickListener(this);
    }

    public void setShowMoreOther(boolean isShow) {
        // other_iv is assigned only by setShowMoreOther(int), so that call must come first.
        other_iv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void startTransalte(boolean isFromTitle) {
        TranslateAnimation animation;
        if (isFromTitle) {
            // Slides the indicator 90dp to the right when leaving the title, or from 90dp back to
            // 0 when returning; fillAfter keeps it at the end offset after the 300ms run.
            animation = new TranslateAnimation(0, ScreenUtil.dpToPx(90), 0, 0);
        } else {
            animation = new TranslateAnimation(ScreenUtil.dpToPx(90), 0, 0, 0);
        }
        animation.setDuration(300);
        animation.setFillAfter(true);
        indicate_iv.startAnimation(animation);
    }


    public void setShowMoreHelpText(String text) {
        if (viewStub.getParent() != null) {
            viewStub.inflate();
        }
        // Looked up on each call, once the stub is known to be inflated.
        help_tv = findViewById(R.id.title_more_help);
        help_tv.setText(text);
        help_tv.setVisibility(View.VISIBLE);
        help_tv.setOnClickListener(this);
    }

    public void setShowMoreFocusText(String text) {
        if (viewStub.getParent() != null) {
            viewStub.inflate();
        }
        focus_tv = findViewById(R.id.title_more_focus);
        focus_tv.setText(text);
        focus_tv.setVisibility(View.VISIBLE);
        focus_tv.setOnClickListener(this);
    }

    public void setShowMoreHelpText(int id) {
        if (viewStub.getParent() != null) {
            viewStub.inflate();
        }
        help_tv = findViewById(R.id.title_more_help);
        help_tv.setText(getResources().getString(id));
        help_tv.setVisibility(View.VISIBLE);
        help_tv.setOnClickListener(this);
    }

    public void setShowMoreFocusText(int id) {
        if (viewStub.getParent() != null) {
            viewStub.inflate();
        }
        focus_tv = findViewById(R.id.title_more_focus);
        focus_tv.setText(getResources().getString(id));
        focus_tv.setVisibility(View.VISIBLE);
        focus_tv.setOnClickListener(this);
    }

    public void setMoreHelpColor(int id) {
        // help_tv must already exist from a setShowMoreHelpText call.
        help_tv.setTextColor(getResources().getColor(id));
    }

    public void setShowMoreFocus(boolean isShow) {
        // focus_tv and help_tv are only assigned by the setShowMore...Text methods, which must run
        // first.
        focus_tv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setShowMoreHelp(boolean isShow) {
        help_tv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTitleBackgroundColor(int id) {
        rootView.setBackgroundColor(getResources().getColor(id));
    }

    public void setTitleBackgroundDrawable(int id) {
        rootView.setBackgroundResource(id);
    }

    public void setTitleBackgroundNull() {
        // Also hides the divider line, so a transparent bar shows no bottom line.
        rootView.setBackgroundDrawable(null);
        line_line.setVisibility(View.GONE);
    }

    public void setInterceptBackClick(boolean isInterceptBackClick) {
        this.isInterceptBackClick = isInterceptBackClick;
    }

    // 隐藏键盘
    private void hideInputMethod() {
        // Hides the soft keyboard for this view's window so it does not stay open after the
        // Activity finishes.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked child's id; optional items always go to the listener when one
        // is set.
        switch (v.getId()) {
            case R.id.title_more_help:
            case R.id.title_more_focus:
            case R.id.title_more_other:
            case R.id.title_more_set:
                if (null != listener) {
                    listener.onClick(v);
                }
                break;
            case R.id.title_back:
                // Without a listener the intercept flag has no effect and the default
                // hide-keyboard-and-finish runs.
                if (isInterceptBackClick && null != listener) {
                    listener.onClick(v);
                } else {
                    hideInputMethod();
                    activity.finish();
                }
                break;
            case R.id.title_title:
                // Title clicks are dropped unless enabled through setOnTitleClick and a listener
                // exists.
                if (isTitleClick && null != listener) {
                    listener.onClick(v);
                }
                break;
            case R.id.title_title_sub:
                if (isTitleSubClick && null != listener) {
                    listener.onClick(v);
                }
                break;
            default:
        }
    }
}
