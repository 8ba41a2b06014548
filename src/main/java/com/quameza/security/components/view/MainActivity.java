/*
 * Hosts the three-page home screen. onCreate sets up a transparent status bar and binds views
 * through ButterKnife. It then links the ViewPager to the bottom TabLayout with custom tab views,
 * reports install attribution, registers a HomeReceiver for ACTION_CLOSE_SYSTEM_DIALOGS and may
 * ask for the camera permission. The receiver registered in onCreate is unregistered in onDestroy,
 * and MobclickAgent hears of each pause and resume. A double press of the back key within two
 * seconds closes the screen.
 */
package com.quameza.security.components.view;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.broadcast.HomeReceiver;
import com.umeng.analytics.MobclickAgent;

import unnamed.Analytics;
import unnamed.AppCleaner;
import unnamed.CircleProgressStyles;
import unnamed.ExitChecker;
import unnamed.PrefsHelper;
import unnamed.TabSelectListener;

public class MainActivity extends BaseActivity {

    /**
     * Filled in by MainActivity_ViewBinding when ButterKnife.bind runs in onCreate, and set back
     * to null by unbind, together with homeVp.
     */
    public TabLayout homeBottom;

    public ViewPager homeVp;

    // 上次按键时间，用于再按一次退出
    public long lastBackPressTime;
    /**
     * Created and registered in onCreate and unregistered in onDestroy; the two steps must stay
     * paired, since unregisterReceiver expects a receiver that is currently registered.
     */
    public HomeReceiver homeReceiver;

    /**
     * Sets the icon, label and text color of the tab's custom view for page 0, 1 or 2, choosing
     * the selected or normal drawable and color from isChecked; any other position leaves the
     * views untouched. getCustomView is dereferenced, so the tab must already hold the
     * home_bottom_btn view that initHomeTabs gives it. Returns the same tab it was given.
     */
    public final TabLayout.Tab updateTabStyle(TabLayout.Tab tab, int position, boolean isChecked) {
        ImageView iconView = tab.getCustomView().findViewById(R.id.tab_icon_view);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text_view);

        int id;
        switch (position) {
            case 0:
                id = isChecked ? R.drawable.main_tab_home_select_img : R.drawable.main_tab_home_normal_img;
                iconView.setImageResource(id);
                textView.setText(getText(R.string.main_tab_text_home));
                int textColor = isChecked ? getResources().getColor(R.color.main_tab_text_check_color) :
                        getResources().getColor(R.color.main_tab_text_normal_color);
                textView.setTextColor(textColor);
                break;
            case 1:
                id = isChecked ? R.drawable.main_tab_tool_select_img : R.drawable.main_tab_tool_normal_img;
                iconView.setImageResource(id);
                textView.setText(getText(R.string.main_tab_text_tool));
                textColor = isChecked ? getResources().getColor(R.color.main_tab_text_check_color) :
                        getResources().getColor(R.color.main_tab_text_normal_color);
                textView.setTextColor(textColor);
                break;
            case 2:
                id = isChecked ? R.drawable.main_tab_me_select_img : R.drawable.main_tab_me_normal_img;
                iconView.setImageResource(id);
                textView.setText(getText(R.string.main_tab_text_me));
                textColor = isChecked ? getResources().getColor(R.color.main_tab_text_check_color) :
                        getResources().getColor(R.color.main_tab_text_normal_color);
                textView.setTextColor(textColor);
                break;
        }

        return tab;
    }

    public final void initHomeTabs() {
        HomeVpAdapter adapter = new HomeVpAdapter(getSupportFragmentManager());
        homeVp.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every other page alive, so no page is torn down
        // when the user switches tabs.
        homeVp.setOffscreenPageLimit(3);
        // setupWithViewPager builds the tabs from the adapter, so the custom views below can only
        // be applied after this call.
        homeBottom.setupWithViewPager(homeVp);
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = homeBottom.getTabAt(i);
            tab.setCustomView(R.layout.home_bottom_btn);
            // Only tab 0 starts checked, matching the first page the ViewPager shows.
            updateTabStyle(tab, i, i == 0);
        }
        homeBottom.addOnTabSelectedListener(new TabSelectListener(this));
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public final void reportAttribution() {
        // Both stored values fall back to "organic" when nothing was saved; the install type is
        // passed first and the media source second.
        String media = PrefsHelper.getString(this, "APPFSLYER_MEDIA_SOURCE", "organic");
        String type = PrefsHelper.getString(this, "APPFSLYER_INSTALL_TYPE", "organic");
        Analytics.getInstance().reportInstallState(type, media);
    }

    /**
     * Asks for CAMERA with request code 0 only when it is not yet granted,
     * CircleProgressStyles.isEnabled() is false and the system reports no rationale to show; in
     * every other case nothing happens.
     */
    public void requestCameraPermission() {
        if (!hasCameraPermission() && !CircleProgressStyles.isEnabled()
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the only one checked, and a granted write-settings permission just
        // gets logged; Settings.System.canWrite needs API 23, which the RequiresApi annotation
        // records.
        if (requestCode == 1 && Settings.System.canWrite(this)) {
            Log.i("Ads", "onActivityResult write settings granted");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These window calls run before setContentView because requestFeature must be called
        // before content is added; older APIs keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                // Clearing the translucent flags and laying out under the system bars lets the
                // status bar color set below show over the content.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // setStatusBarColor only takes effect while this flag is set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 状态栏透明
                window.setStatusBarColor(Color.TRANSPARENT);
            }

        }
        setContentView(R.layout.activity_main);
        // Must follow setContentView so the binder finds main_bottom_layout and main_vp_layout;
        // initHomeTabs relies on both fields.
        ButterKnife.bind(this);
        initHomeTabs();

        // 归因统计
        reportAttribution();

        //注册广播
        homeReceiver = new HomeReceiver();
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        this.registerReceiver(homeReceiver, homeFilter);

        // Request camera permission
        requestCameraPermission();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; AppCleaner.cleanUp then gets this
        // activity.
        unregisterReceiver(homeReceiver);
        AppCleaner.cleanUp(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back key down events take part in the double press check.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event);
        }

        // 2 秒内再按一次退出
        if (event.getRepeatCount() == 0) {
            // lastBackPressTime starts at 0, so the first press always exceeds 2000 ms and only
            // records the time. Example: presses at 10000 and 11500 ms differ by 1500, so the
            // second one runs ExitChecker when shouldRun allows and finishes. At 12500 ms the gap
            // would be 2500, and the timer restarts instead.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ExitChecker exitChecker = new ExitChecker();
                if (exitChecker.shouldRun()) {
                    exitChecker.run();
                }
                finish();
            }
            // Every first back press is consumed here, so the default back handling never runs for
            // it.
            return true;
        }


        // Held-down repeats, with a repeat count above 0, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume so the analytics library sees each period
        // in the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
