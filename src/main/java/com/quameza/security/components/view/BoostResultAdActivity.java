/*
 * Shows the boost result. start() passes the amount as the long extra "value", and initValues
 * handles it in one of two ways. When it is 0, initValues shows a safe message and hides the
 * animation. Otherwise it sets mAnimValue to the amount divided by mDivisor and starts the counter
 * text at "0 KB". A worker thread and UI handler are built with the instance around this activity,
 * and the static get and set methods give them the requested, current and step values. onResume
 * starts the worker, and onDestroy interrupts it and clears the ad container that loadAd fills.
 */
package com.quameza.security.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ant.security.cleaner.junk.R;

import unnamed.AdLoader;
import unnamed.AdManager;
import unnamed.AdSlot;
import unnamed.ResultAdListener;
import unnamed.ResultBackListener;
import unnamed.ResultHandler;
import unnamed.ResultWorkerRunnable;
import unnamed.ActivityUtils;

/**
 * 功能：加速结果界面
 */
public class BoostResultAdActivity extends BaseActivity {

    public LinearLayout mHeadRoot;
    public LinearLayout mAnimRoot;
    public RelativeLayout mAdRoot;
    public LottieAnimationView mAnimView;
    public TextView mHeadText;
    public ImageView mHeadImage;
    public TextView mAnimText;
    public TextView mAnimContentSymbol;
    public TextView mTitleText;
    public LinearLayout mContentRoot;

    /**
     * With a value of 9000 the step is 9000 / 30 = 300; values below 30 give a step of 0 by
     * integer division.
     */
    public int mDivisor = 30;

    /**
     * Set in onCreate and never cleared here, so every resume tries to start the worker thread.
     */
    public boolean mReadyToStart;

    public Toolbar mToolbar;

    public long mRequestedValue;
    public long mCurrentValue;
    public long mAnimValue;

    public Thread mWorkerThread = new Thread(new ResultWorkerRunnable(this));

    @SuppressLint("HandlerLeak")
    public Handler mUiHandler = new ResultHandler(this);

    /**
     * Returns the value it stored so a caller can assign and use it in one expression.
     */
    public static long setCurrentValue(BoostResultAdActivity activity, long value) {
        activity.mCurrentValue = value;
        return value;
    }

    public static void start(Context context, long value) {
        Intent intent = new Intent(context, BoostResultAdActivity.class);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }

    public static void callExitResultPage(BoostResultAdActivity activity) {
        activity.exitResultPage();
    }

    public static long getRequestedValue(BoostResultAdActivity activity) {
        return activity.mRequestedValue;
    }

    public static Handler getUiHandler(BoostResultAdActivity activity) {
        return activity.mUiHandler;
    }

    public static int getDivisor(BoostResultAdActivity activity) {
        return activity.mDivisor;
    }

    public static long getCurrentValue(BoostResultAdActivity activity) {
        return activity.mCurrentValue;
    }

    public static long getAnimValue(BoostResultAdActivity activity) {
        return activity.mAnimValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost_result_ad);
        // The bindings must exist before setupToolbar and initValues, which use mToolbar and the
        // text and layout fields.
        ButterKnife.bind(this);
        AdSlot slot = AdManager.getInstance(this).getSlot("30010");
        // The slot fetched under that key is released only when AdManager returns one.
        if (slot != null) {
            slot.release();
        }
        this.mReadyToStart = true;
        this.setupToolbar();
        this.initValues();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!this.mWorkerThread.isInterrupted()) {
            this.mWorkerThread.interrupt();
        }
        mAdRoot.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mReadyToStart) {
            try {
                // On later resumes a second start of the same thread throws
                // IllegalThreadStateException, which the empty catch absorbs.
                this.mWorkerThread.start();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 退出结果页面
     */
    public final void exitResultPage() {
        ActivityUtils.handleExit(this);
        this.finish();
    }

    /**
     * 初始化参数
     */
    public final void initValues() {
        // A missing extra also reads as 0 and takes the safe-message branch.
        this.mRequestedValue = this.getIntent().getLongExtra("value", 0);
        if (this.mRequestedValue == 0) {
            this.mHeadText.setText(this.getString(R.string.safe_state_phone_booster));
            this.mAnimView.setVisibility(View.INVISIBLE);
            this.mAnimRoot.setVisibility(View.INVISIBLE);
        } else {
            this.mAnimValue = (this.mRequestedValue / this.mDivisor);
            this.mAnimText.setText("0 KB");
            this.mHeadText.setText(this.getString(R.string.safe_state_phone_booster1));
        }
        this.loadAd();
    }

    /**
     * 设置标题
     */
    public final void setupToolbar() {
        this.mToolbar.setNavigationIcon(R.drawable.icon_back);
        this.mToolbar.setTitle(getString(R.string.main_text_phone));
        this.setSupportActionBar(this.mToolbar);
        this.mToolbar.setNavigationOnClickListener(new ResultBackListener(this));
    }

    /**
     * 加载广告
     */
    public final void loadAd() {
        AdLoader.load(this, "30004", this.mAdRoot, R.layout.mega_result_page_ad_layout, new ResultAdListener(this));
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, exitResultPage runs the shared exit step and finishes.
        super.onBackPressed();
        this.exitResultPage();
    }
}
