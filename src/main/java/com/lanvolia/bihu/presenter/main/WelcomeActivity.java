/*
 * Full-screen splash that fades the logo, the logo text and the app name in over one second, then
 * opens MainActivity and closes itself. onStart builds and starts the animation, onResume sets
 * this activity as its listener, and onAnimationEnd hands over to MainActivity.
 */
package com.lanvolia.bihu.presenter.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvolia.bihu.R;

public class WelcomeActivity extends Activity implements Animation.AnimationListener{
    private ImageView logoIv;
    private TextView logoTv, appNameTv;

    private AlphaAnimation alphaAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        findView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setListener();
    }

    @Override
    protected void onDestroy() {
        logoIv = null;
        logoTv = null;
        appNameTv = null;
        alphaAnimation = null;
        super.onDestroy();
    }

    private void findView () {
        logoTv = (TextView) findViewById(R.id.logo_tv);
        appNameTv = (TextView) findViewById(R.id.app_name_tv);
        logoIv = (ImageView) findViewById(R.id.pic_iv);
    }

    private void initAnimation () {
        // One animation object is shared by all three views, so they fade together from 0.1 to
        // full opacity, and setFillAfter keeps them opaque after it ends. A new animation is built
        // on every onStart.
        alphaAnimation = new AlphaAnimation(0.1f, 1f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        logoIv.startAnimation(alphaAnimation);
        logoTv.startAnimation(alphaAnimation);
        appNameTv.startAnimation(alphaAnimation);
    }

    /**
     * Runs in onResume, which comes after onStart has created the animation; before initAnimation
     * the field is null.
     */
    private void setListener () {
        alphaAnimation.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // finish() removes the splash, so Back from MainActivity does not return to it.
        Intent openIntent = new Intent();
        openIntent.setClass(this, MainActivity.class);
        startActivity(openIntent);
        finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
