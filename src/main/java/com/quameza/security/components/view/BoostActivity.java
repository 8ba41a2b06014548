/*
 * Runs the phone boost screen. onCreate binds the views, reads total and used memory, and turns
 * the used share into step values shown in mResidueText. onResume then starts a worker thread once
 * and plays the ball layout's entrance animation. The constructor builds the worker thread and a
 * UI handler around this activity, and the static call and get methods let those helpers reach its
 * state and methods. generateRandomIndices must run before updateIconAt, which reads
 * mRandomIndices to put running-app icons into the five small image views.
 */
package com.quameza.security.components.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.manager.junk.type.RunningAppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ActivityCallback;
import unnamed.Analytics;
import unnamed.AnimationEndListener;
import unnamed.AppConfig;
import unnamed.ActivityUtils;
import unnamed.BackClickListener;
import unnamed.BoostHandler;
import unnamed.BoostManager;
import unnamed.BoostWorkerRunnable;
import unnamed.MemoryUtils;
import unnamed.RandomUtils;
import unnamed.ScanCallback;
import unnamed.ScanItem;
import unnamed.SystemInfoManager;

/**
 * 功能:手机加速界面
 */
public class BoostActivity extends BaseActivity implements View.OnClickListener, ScanCallback, ActivityCallback {
    public RelativeLayout mBallLayout;
    public LinearLayout mTopLayout;
    public ImageView mBgImage;
    public TextView mResidueText;

    /**
     * Milliseconds used both for the entrance scale and fade and for one full turn of the
     * background rotation.
     */
    public int mAnimDuration = 1000;
    public int mShortDelay = 500;

    /**
     * Step values covering 0 up to mPercent; showResidueValue displays one entry by index.
     */
    public int[] mResidueValues;
    public ImageView mIconOne;
    public ImageView mIconTwo;
    public ImageView mIconThree;
    public ImageView mIconFour;
    public ImageView mIconFive;

    /**
     * Indices in mRandomIndices point into this list, and updateIconAt takes the icon from the
     * entry each index picks.
     */
    public ArrayList<RunningAppInfo> mRunningApps = new ArrayList<>();

    /**
     * Both memory figures are set in loadMemoryInfo, with free computed as total minus used, so
     * they share one unit.
     */
    public long mTotalMemory = 0;
    public long mFreeMemory = 0;
    public int mPercent = 0;
    public int mCounter = 0;


    /**
     * Cleared after the first onResume so the worker thread is not started a second time.
     */
    public boolean mNeedsStart = true;
    public Handler mUiHandler;
    public Thread mWorkerThread;
    public BoostManager mBoostManager;
    public ObjectAnimator mRotateAnimator;
    public Toolbar mToolbar;
    public ArrayList<ImageView> mIconViews;
    public List<Integer> mRandomIndices;

    /**
     * Created with the instance, before any lifecycle callback, so both exist by the time onResume
     * starts the thread.
     */
    public BoostActivity() {
        mWorkerThread = new Thread(new BoostWorkerRunnable(this));
        mUiHandler = new BoostHandler(this);
    }

    /**
     * 供外部回调类访问的静态方法
     */
    public static void callExitBoost(BoostActivity activity) {
        activity.exitBoost();
    }

    public static void callUpdateIconAt(BoostActivity activity, int index) {
        activity.updateIconAt(index);
    }

    public static LinearLayout getTopLayout(BoostActivity activity) {
        return activity.mTopLayout;
    }

    public static Handler getUiHandler(BoostActivity activity) {
        return activity.mUiHandler;
    }

    public static BoostManager getBoostManager(BoostActivity activity) {
        return activity.mBoostManager;
    }

    public static List getRandomIndices(BoostActivity activity) {
        return activity.mRandomIndices;
    }

    public static ArrayList getIconViews(BoostActivity activity) {
        return activity.mIconViews;
    }

    public static long callComputeMemoryToRelease(BoostActivity activity) {
        return activity.computeMemoryToRelease();
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanComplete(List<ScanItem> result) {
    }

    /**
     * 生成逐步显示的数字数组
     */
    public final void generateResidueValues(int percent) {
        // The array covers the range 0 to percent; loadMemoryInfo then shows its entry at index 0.
        mResidueValues = RandomUtils.boostSteps(0, percent);
    }

    /**
     * 更新指定位置小图标
     */
    public final void updateIconAt(int index) {
        // Only every fourth index fills an icon: index 3 gives count 0 (the first icon), 7 gives
        // 1, and 19 gives 4 (the fifth); other indices do nothing.
        if ((index + 1) % 4 == 0) {
            int count = (index + 1) / 4 - 1;
            // The size check skips icons when fewer apps were picked than there are icons; with 3
            // running apps, index 15 (count 3) is ignored.
            if (mRandomIndices.size() > count)
                mIconViews.get(count).setImageDrawable(mRunningApps.get(mRandomIndices.get(count)).getIcon());
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 显示指定位置的数字
     */
    public void showResidueValue(int index) {
        // Indices past the end of mResidueValues are ignored rather than throwing, so callers may
        // step beyond the array length.
        if (this.mResidueValues.length > index) {
            this.mResidueText.setText(this.mResidueValues[index] + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks views up, and loadMemoryInfo must follow
        // bindViews because it writes to mResidueText.
        this.setContentView(R.layout.activity_phone_boost);
        this.setupToolbar();
        this.bindViews();
        this.setupLayout();
        this.loadMemoryInfo();
        this.mNeedsStart = true;
        this.setupExtra();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mRotateAnimator != null) {
            this.mRotateAnimator.cancel();
        }
        // Interrupts the worker when the screen is destroyed, but only if it is not already
        // flagged.
        if (!this.mWorkerThread.isInterrupted()) {
            this.mWorkerThread.interrupt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mNeedsStart) {
            // prepareScan runs before the worker starts, and the flag limits this block to one run
            // per instance, since a second Thread.start would throw IllegalThreadStateException.
            this.prepareScan();
            this.mWorkerThread.start();
            this.playEntranceAnimation();
            this.mNeedsStart = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back event is reported before exitBoost runs its exit handling and finishes the
        // activity.
        Analytics.getInstance().reportBaseEvent(this, this.TAG, "PHONEBOOSTER_BACK_BUTTON");
        this.exitBoost();
    }

    /**
     * 退出加速界面
     */
    public final void exitBoost() {
        ActivityUtils.handleExit(this);
        this.finish();
    }

    /**
     * 设置标题
     */
    public final void setupToolbar() {
        mToolbar = findViewById(R.id.id_toolbar);
        mToolbar.setNavigationIcon(R.drawable.icon_back);
        mToolbar.setTitle(getString(R.string.main_text_phone));
        this.setSupportActionBar(this.mToolbar);
        mToolbar.setNavigationOnClickListener(new BackClickListener(this));

    }

    public final void setupLayout() {
    }

    /**
     * 进入页面时球形布局的缩放渐显动画
     */
    public void playEntranceAnimation() {
        AnimatorSet set = new AnimatorSet();
        // Scale X, scale Y and alpha all run from 0 to 1 over mAnimDuration and start together, so
        // the ball grows and fades in as one motion.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this.mBallLayout, "scaleX", new float[]{0.0F, 1.0F}).setDuration(this.mAnimDuration);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this.mBallLayout, "scaleY", new float[]{0.0F, 1.0F}).setDuration(this.mAnimDuration);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this.mBallLayout, "alpha", new float[]{0.0F, 1.0F}).setDuration(this.mAnimDuration);
        set.setStartDelay(0L);
        set.playTogether(new Animator[]{animatorX, animatorAlpha, animatorY});
        set.start();
    }

    /**
     * 开始旋转动画
     */
    public void startRotateAnimation() {
        // The colour change is started first; it returns at once when memory use is below the
        // threshold, and the rotation still runs then.
        this.startBackgroundColorAnimation();
        this.mRotateAnimator = ObjectAnimator.ofFloat(this.mBgImage, "rotation", new float[]{0.0F, 360.0F});
        LinearInterpolator interpolator = new LinearInterpolator();
        this.mRotateAnimator.setInterpolator(interpolator);
        this.mRotateAnimator.setDuration((long) this.mAnimDuration);
        this.mRotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        // Repeats with no end and keeps turning until onDestroy cancels the stored animator.
        this.mRotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        this.mRotateAnimator.start();
    }

    /**
     * 背景颜色渐变动画
     */
    public final void startBackgroundColorAnimation() {
        // At or above AppConfig.memoryThreshold the top layout shifts from the safe to the danger
        // colour. computeMemoryToRelease uses a strict greater-than test, so exactly at the
        // threshold this animation runs but the release estimate takes its lower branch.
        if (this.mPercent < AppConfig.memoryThreshold) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        int safeColor = this.getResources().getColor(R.color.main_safe_base_bg);
        int dangerColor = this.getResources().getColor(R.color.main_danger_base_bg);
        ObjectAnimator animator = ObjectAnimator.ofInt(this.mTopLayout, "backgroundColor", new int[]{safeColor, dangerColor});
        animator.setDuration(3000L);
        // ArgbEvaluator blends each colour channel separately; interpolating the packed int
        // directly would pass through unrelated colours on the way.
        animator.setEvaluator(new ArgbEvaluator());
        set.playTogether(new Animator[]{animator});
        set.start();
        set.addListener(new AnimationEndListener(this));
    }

    /**
     * 加载所有view
     */
    public void bindViews() {
        // The list order fixes which view each icon slot uses: slot 0 is iv_1 and slot 4 is iv_5.
        this.mIconViews = new ArrayList<>();
        this.mResidueText = this.findViewById(R.id.tv_residue);
        this.mBallLayout = this.findViewById(R.id.layout_ball);
        this.mTopLayout = this.findViewById(R.id.layout_top);
        this.mBgImage = this.findViewById(R.id.image_bg);
        this.mIconOne = this.findViewById(R.id.iv_1);
        this.mIconTwo = this.findViewById(R.id.iv_2);
        this.mIconThree = this.findViewById(R.id.iv_3);
        this.mIconFour = this.findViewById(R.id.iv_4);
        this.mIconFive = this.findViewById(R.id.iv_5);
        this.mIconViews.add(this.mIconOne);
        this.mIconViews.add(this.mIconTwo);
        this.mIconViews.add(this.mIconThree);
        this.mIconViews.add(this.mIconFour);
        this.mIconViews.add(this.mIconFive);
    }

    /**
     * 加载内存信息
     */
    public final void loadMemoryInfo() {
        mBoostManager = BoostManager.getInstance(this);
        mBoostManager.refresh();
        mTotalMemory = SystemInfoManager.getInstance(this).totalMemory;
        // A zero total from SystemInfoManager falls back to the value read through MemoryUtils.
        if (this.mTotalMemory == 0) {
            this.mTotalMemory = MemoryUtils.getTotalMemory(this);
        }
        // Free memory is derived, so the used amount in the next step is mTotalMemory minus
        // mFreeMemory.
        this.mFreeMemory = this.mTotalMemory - MemoryUtils.getUsedMemory(this);
        // mPercent is the used memory over total, and it drives the step array, the color
        // animation and the release estimate.
        this.mPercent = MemoryUtils.percentOf(this.mTotalMemory - this.mFreeMemory, this.mTotalMemory);
        // The step array is built first, then its first entry is shown at once.
        this.generateResidueValues(this.mPercent);
        this.showResidueValue(0);
    }

    public void prepareScan() {
    }

    public final void setupExtra() {

    }

    /**
     * 计算清理大小
     */
    public final long computeMemoryToRelease() {
        long memory = 0;
        // Above the threshold the estimate is the free share implied by mPercent plus a random 5
        // to 10 percent of mFreeMemory. With total 4000, mPercent 80, free 800 and a random 6, it
        // is 4000 - 3200 + 48 = 848.
        if (this.mPercent > AppConfig.memoryThreshold) {
            int percent = RandomUtils.randomBetween(5, 10);
            // mPercent * mTotalMemory is computed in long because mTotalMemory is long, and each
            // division truncates toward zero.
            memory = mTotalMemory - mPercent * mTotalMemory / 100L + mFreeMemory * percent / 100;
        } else {
            int percent = 0;
            // At or below the threshold only a small share of free memory is returned. With free
            // 2000, mPercent 45 and a random 3, the result is 2000 * 3 / 100 = 60.
            if (this.mPercent > 50) {
                percent = RandomUtils.randomBetween(3, 7);
            } else if (this.mPercent > 40) {
                percent = RandomUtils.randomBetween(2, 5);
            } else {
                percent = RandomUtils.randomBetween(0, 2);
            }
            // Integer division truncates, so free 30 with percent 2 yields 0.
            memory = mFreeMemory * percent / 100;
        }
        return memory;
    }

    /**
     * 生成随机下标
     */
    public void generateRandomIndices() {
        // A new list is made on each call, so earlier picks are dropped.
        mRandomIndices = new ArrayList<>();
        // 应用数不少于图标数时,随机选取不重复的下标
        if (mIconViews.size() <= mRunningApps.size()) {
            int size = mRunningApps.size();
            Random random = new Random();
            boolean[] picked = new boolean[size];
            int index;
            // Each draw repeats until it hits an unpicked index. This ends because there are at
            // least as many apps as icons; for example, 8 apps give 5 distinct values in 0 to 7.
            for (int i = 0; i < mIconViews.size(); i++) {
                do {
                    index = random.nextInt(size);
                } while (picked[index]);
                picked[index] = true;
                mRandomIndices.add(index);
            }
        } else {// 应用数不足时,按顺序
            // With fewer apps the indices run from 0 to the app count minus one: 3 apps give [0,
            // 1, 2], and no apps give an empty list.
            for (int i = 0; i < mRunningApps.size(); i++) {
                mRandomIndices.add(i);
            }
        }
    }
}
