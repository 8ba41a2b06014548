/*
 * Shows the CPU cooling result. start() passes the drop as the int extra "value", and initValues
 * handles it in one of two ways. When it is 0, initValues shows a safe message and hides the
 * animation area. Otherwise it builds mRandomValues from 0 to that value and starts the counter at
 * "-0". A worker thread and UI handler are built with the instance around this activity and read
 * the value, divisor and step array through the static getters. onResume plays the animation view
 * and starts the worker, and onDestroy interrupts the worker and clears the ad container that
 * loadAd fills.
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
import com.quameza.security.components.widget.CenterTextView;

import unnamed.AdLoader;
import unnamed.AdManager;
import unnamed.CpuResultBackListener;
import unnamed.CpuAdListener;
import unnamed.AdSlot;
import unnamed.CpuResultWorkerRunnable;
import unnamed.CpuResultHandler;
import unnamed.RandomUtils;

/**
 * 功能：CPU结果界面
 */
public class CpuResultAdActivity extends BaseActivity {
    public LinearLayout mHeadRoot;
    public LinearLayout mAnimRoot;

    public RelativeLayout mAdRoot;
    public LottieAnimationView mAnimView;
    public TextView mHeadText;
    public ImageView mHeadImage;
    public TextView mAnimText;
    public CenterTextView mAnimContent;
    public TextView mAnimContentSymbol;
    public RelativeLayout mContentRoot;

    public int mValue;
    /**
     * Exposed only through getDivisor; this class does not divide by it itself.
     */
    public int mDivisor = 10;
    /**
     * Stays null when the value is 0, since only the non-zero branch of initValues fills it.
     */
    public int[] mRandomValues;
    public boolean mReadyToStart;
    public Toolbar mToolbar;

    public Thread mWorkerThread = new Thread(new CpuResultWorkerRunnable(this));

    @SuppressLint("HandlerLeak")
    public Handler mUiHandler = new CpuResultHandler(this);

    public static int getValue(CpuResultAdActivity activity) {
        return activity.mValue;
    }

    public static void start(Context context, int value) {
        Intent intent = new Intent(context, CpuResultAdActivity.class);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }

    public static Handler getUiHandler(CpuResultAdActivity activity) {
        return activity.mUiHandler;
    }

    public static int getDivisor(CpuResultAdActivity activity) {
        return activity.mDivisor;
    }

    public static int[] getRandomValues(CpuResultAdActivity activity) {
        return activity.mRandomValues;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cpu_ad);
        // The bindings must exist before setupToolbar and initValues use the toolbar and text
        // fields.
        ButterKnife.bind(this);
        AdSlot slot = AdManager.getInstance(this).getSlot("30010");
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
        // Clears the ad container after the worker has been interrupted.
        mAdRoot.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mReadyToStart) {
            try {
                // Both calls share one try, so an exception from playAnimation also skips the
                // thread start. A repeated start on later resumes throws
                // IllegalThreadStateException, which the empty catch absorbs.
                this.mAnimView.playAnimation();
                this.mWorkerThread.start();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the default back handling runs here, with no analytics event or exit step.
        super.onBackPressed();
    }

    public final void initValues() {
        // A missing extra reads as 0 and takes the safe branch.
        this.mValue = this.getIntent().getIntExtra("value", 0);
        if (this.mValue == 0) {
            this.mHeadText.setText(this.getString(R.string.safe_head_cpu_temp));
            this.mAnimRoot.setVisibility(View.INVISIBLE);
        } else {
            this.mRandomValues = RandomUtils.cpuResultSteps(0, this.mValue);
            this.mAnimText.setText("-0");
            this.mHeadText.setText(this.getString(R.string.safe_head_cpu_desc1));
            this.mAnimContent.setText(this.getString(R.string.safe_head_cpu_desc));
        }
        this.loadAd();
    }

    public final void setupToolbar() {
        this.mToolbar.setNavigationIcon(R.drawable.icon_back);
        this.mToolbar.setTitle(this.getString(R.string.main_text_cpu));
        this.setSupportActionBar(this.mToolbar);
        this.mToolbar.setNavigationOnClickListener(new CpuResultBackListener(this));
    }

    public final void loadAd() {
        AdLoader.load(this, "30004", this.mAdRoot, R.layout.mega_result_page_ad_layout, new CpuAdListener(this));
    }
}
