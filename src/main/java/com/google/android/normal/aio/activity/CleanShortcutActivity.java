package com.google.android.normal.aio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.normal.aio.service.Cleaner;
import com.umeng.analytics.MobclickAgent;

public class CleanShortcutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();
        Cleaner.clean(context);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
