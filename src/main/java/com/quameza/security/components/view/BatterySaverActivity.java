package com.quameza.security.components.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;

import unnamed.BatterySaverHandler;
import unnamed.BatterySaverProgressTask;
import unnamed.NavigationClickListener;

/**
 * Battery saver: BatterySaverProgressTask counts ten steps on a worker thread and the handler shows
 * each one, then the result.
 */
public class BatterySaverActivity extends BaseActivity {
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public TextView stateText;
    public int progressCount;
    public Handler handler;

    /**
     * These static accessors let the task and the handler reach the activity's state.
     */
    public static int getProgressCount(BatterySaverActivity activity) {
        return activity.progressCount;
    }

    public static void setProgressCount(BatterySaverActivity activity, int count) {
        activity.progressCount = count;
    }

    public static Handler getHandler(BatterySaverActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_saver);
        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle(R.string.battery_saver_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        progressBar = findViewById(R.id.battery_saver_progress);
        stateText = findViewById(R.id.battery_saver_text);

        // The handler exists before the worker starts, so the task never finds it null.
        handler = new BatterySaverHandler(this);
        new Thread(new BatterySaverProgressTask(this)).start();
    }

    public void showProgress(int count) {
        progressBar.setProgress(count);
        // Integer percent of the bar's max: with a max of 10, count 3 shows 30.
        stateText.setText(getString(R.string.battery_saver_progress, count * 100 / progressBar.getMax()));
    }

    public void showResult() {
        // Fills the bar whatever the last step shown was.
        progressBar.setProgress(progressBar.getMax());
        stateText.setText(R.string.battery_saver_done);
    }
}
