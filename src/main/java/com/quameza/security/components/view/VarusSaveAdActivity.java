/*
 * Shows a result page with a Lottie animation and ads. onCreate binds views with ButterKnife and
 * shows ad slot "30010" if AdManager returns it. It then sets up the toolbar, applies the optional
 * title and content extras and loads an ad into mAdRoot. On the first onResume the animation plays
 * and animThread starts. onDestroy interrupts that thread and removes the ad views.
 */
package com.quameza.security.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ant.security.cleaner.junk.R;

import unnamed.AdLoader;
import unnamed.AdManager;
import unnamed.AdSlot;
import unnamed.AnimHandler;
import unnamed.AnimRunnable;
import unnamed.AppContext;
import unnamed.AdLoadCallback;
import unnamed.ToolbarBackListener;

public class VarusSaveAdActivity extends BaseActivity {

    public LinearLayout mHeadRoot;
    public LinearLayout mAnimRoot;
    public RelativeLayout mAdRoot;
    public LottieAnimationView mAnimView;
    // 标题提示
    public TextView mHeadText;
    // 动画提示
    public TextView mAnimText;

    public Toolbar mToolbar;

    public String title;
    public String content;

    // 播放动画
    public boolean shouldPlayAnim;
    /**
     * Built with the activity but only started in onResume; a Thread can be started only once, and
     * the shouldPlayAnim flag keeps it to a single start.
     */
    public Thread animThread = new Thread(new AnimRunnable(this));

    @SuppressLint("HandlerLeak")
    public Handler handler = new AnimHandler(this);

    public static void startWithContent(Context context, String content) {
        // Without a title extra, the toolbar keeps the main_text_varus title set by initToolbar.
        Intent intent = new Intent(context, VarusSaveAdActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String content, String title) {
        Intent intent = new Intent(context, VarusSaveAdActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    public final void initToolbar() {
        mToolbar.setNavigationIcon(R.drawable.icon_back);
        mToolbar.setTitle(getString(R.string.main_text_varus));
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    public final void loadAd() {
        AdLoader.load(this, "30004", mAdRoot, R.layout.mega_result_page_ad_layout, new AdLoadCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_varus_save_ad);
        // Must come before initToolbar, which dereferences mToolbar as filled in by the binding.
        ButterKnife.bind(this);

        AdSlot adSlot = AdManager.getInstance(this).getSlot("30010");
        if (adSlot != null) {
            adSlot.show();
        }

        shouldPlayAnim = true;
        AppContext.setCurrentPage(1002);

        // Runs before the extras are read, so a non-empty title extra can replace the default
        // title.
        this.initToolbar();

        Intent intent = this.getIntent();
        this.title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mToolbar.setTitle(title);
        }
        content = intent.getStringExtra("content");
        // The same content text goes to both the header and the animation label; an empty or null
        // extra leaves the layout's own text.
        if (!TextUtils.isEmpty(content)) {
            mHeadText.setText(content);
            mAnimText.setText(content);
        }
        this.loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Signals the animation thread started in onResume to stop, before the ad views are
        // removed from mAdRoot.
        if (!animThread.isInterrupted()) {
            animThread.interrupt();
        }

        mAdRoot.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 只播放一次动画
        if (shouldPlayAnim) {
            // The flag is cleared before playing, so later resumes skip this block; any exception
            // from playback or the thread start is swallowed.
            shouldPlayAnim = false;
            try {
                mAnimView.playAnimation();
                animThread.start();
            } catch (Exception ignore) {
            }
        }
    }

}
