/*
 * Runs the CPU cooling screen. onCreate binds the views, reads the CPU temperature and shows it in
 * mTvResidue. It also computes how far the temperature should drop, plus a step array from the
 * lowered value to the current one. onResume then starts a worker thread once and plays the
 * entrance animation for the ball and percentage layouts. The constructor builds the worker thread
 * and UI handler around this activity, and they read its handler, scan animator, reduce amount and
 * step values through the static getters.
 */
package com.quameza.security.components.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ant.security.cleaner.junk.R;

import java.util.List;

import unnamed.Analytics;
import unnamed.ScanItem;
import unnamed.CpuBackListener;
import unnamed.CpuWorkerRunnable;
import unnamed.CpuHandler;
import unnamed.RandomUtils;
import unnamed.ScanCallback;
import unnamed.AppConfig;
import unnamed.SystemInfoManager;

/**
 * CPU降温界面
 */
public class CpuActivity extends BaseActivity implements ScanCallback {

    public LottieAnimationView mAnimView;
    public RelativeLayout mBallLayout;
    public RelativeLayout mPercentage;
    public TextView mTvResidue;

    /**
     * The entrance animation runs 500 ms; one full scan turn takes 800 ms.
     */
    public int mAnimDuration = 500;
    public int mRotateDuration = 800;

    public int[] mTempValues;
    public ImageView scanImageView;
    public Toolbar mToolbar;


    public int mCpuTemperature;
    public boolean mNeedsStart = true;
    public Handler mUiHandler;
    public Thread mWorkerThread;

    /**
     * Starts at 0 and keeps that value when the temperature falls in the band that no branch of
     * computeReduceAmount covers.
     */
    public int mReduceAmount = 0;
    public ObjectAnimator mScanAnimator;

    public CpuActivity() {
        this.mWorkerThread = new Thread(new CpuWorkerRunnable(this));
        this.mUiHandler = new CpuHandler(this);
    }

    /**
     * 供外部回调类访问的静态方法
     */
    public static Handler getUiHandler(CpuActivity activity) {
        return activity.mUiHandler;
    }

    public static ObjectAnimator getScanAnimator(CpuActivity activity) {
        return activity.mScanAnimator;
    }

    public static int getReduceAmount(CpuActivity activity) {
        return activity.mReduceAmount;
    }

    public static int[] getTempValues(CpuActivity activity) {
        return activity.mTempValues;
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanComplete(List<ScanItem> result) {
    }

    /**
     * 计算cpu需要减少数字
     */
    public final void computeReduceAmount() {
        // Below 30 nothing is removed, and from 30 to 39 a small random amount is removed. Above
        // AppConfig.cpuThreshold the excess over the threshold plus RandomUtils.randomBetween(1,
        // 5) is removed. From 40 up to the threshold the field is left as it was.
        if (this.mCpuTemperature < 30) {
            this.mReduceAmount = 0;
        } else if (this.mCpuTemperature < 40) {
            this.mReduceAmount = RandomUtils.randomBetween(1, 5);
        } else if (this.mCpuTemperature > AppConfig.cpuThreshold) {
            // Example: a temperature 8 above the threshold with a random 3 gives a reduction of
            // 11.
            this.mReduceAmount = (this.mCpuTemperature - AppConfig.cpuThreshold) + RandomUtils.randomBetween(1, 5);
        }
        // Steps run from the lowered temperature up to the current one, so a reduction of 0 gives
        // a range whose ends are equal.
        this.mTempValues = RandomUtils.cpuSteps(this.mCpuTemperature - this.mReduceAmount, this.mCpuTemperature);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.getInstance().reportBaseEvent(this, this.TAG, "CPU_BACK_BUTTON");
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cooler);
        // ButterKnife.bind must come before setupToolbar and loadCpuTemperature, which use
        // mToolbar and mTvResidue.
        ButterKnife.bind(this);
        this.setupToolbar();
        this.loadCpuTemperature();
        this.mNeedsStart = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Interrupts the worker only if it is not already flagged.
        if (!this.mWorkerThread.isInterrupted()) {
            this.mWorkerThread.interrupt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag limits this block to the first resume, since the same thread cannot be started
        // twice.
        if (this.mNeedsStart) {
            this.mWorkerThread.start();
            this.playEntranceAnimation();
            this.mNeedsStart = false;
        }
    }

    public final void setupToolbar() {
        this.mToolbar.setNavigationIcon(R.drawable.icon_back);
        this.mToolbar.setTitle(R.string.main_text_cpu);
        this.setSupportActionBar(this.mToolbar);
        this.mToolbar.setNavigationOnClickListener(new CpuBackListener(this));
    }

    public void playEntranceAnimation() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this.mBallLayout, "scaleX", new float[]{0.0F, 1.0F}).setDuration(this.mAnimDuration);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this.mBallLayout, "scaleY", new float[]{0.0F, 1.0F}).setDuration(this.mAnimDuration);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this.mBallLayout, "alpha", new float[]{0.0F, 1.0F}).setDuration(this.mAnimDuration);
        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(this.mPercentage, "scaleX", new float[]{0.0F, 1.0F}).setDuration(this.mAnimDuration);
        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(this.mPercentage, "scaleY", new float[]{0.0F, 1.0F}).setDuration(this.mAnimDuration);
        ObjectAnimator animatorAlpha2 = ObjectAnimator.ofFloat(this.mPercentage, "alpha", new float[]{0.0F, 1.0F}).setDuration(this.mAnimDuration);

        // Both layouts begin 100 ms after start and scale and fade from 0 to 1 together over
        // mAnimDuration.
        set.setStartDelay(100);
        set.playTogether(new Animator[]{animatorX, animatorAlpha, animatorY,
                animatorX2, animatorY2, animatorAlpha2});
        set.start();
    }

    /**
     * 加载cpu温度
     */
    public final void loadCpuTemperature() {
        this.mCpuTemperature = SystemInfoManager.getInstance(this).getCpuTemperature();
        // Shows the raw reading before computeReduceAmount sets the drop and the step array.
        this.mTvResidue.setText(this.mCpuTemperature + "");
        this.computeReduceAmount();
    }

    public void startRotateAnimation() {
        this.mScanAnimator = ObjectAnimator.ofFloat(this.scanImageView, "rotation", new float[]{0.0F, 360.0F});
        LinearInterpolator interpolator = new LinearInterpolator();
        this.mScanAnimator.setInterpolator(interpolator);
        this.mScanAnimator.setRepeatMode(ObjectAnimator.RESTART);
        // Turns without end; the animator kept in mScanAnimator is the handle for stopping it.
        this.mScanAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        this.mScanAnimator.setDuration((long) this.mRotateDuration);
        this.mScanAnimator.start();
    }
}
