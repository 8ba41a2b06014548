/*
 * Detail screen for one flagged app. startForResult passes the danger type, package name and info
 * text. onCreate loads the app's AppInfo on the main thread, binds icon, name, version and
 * permission list, then starts a WorkRunnable on a new thread. The ignore and uninstall rows
 * report an analytics event, act on the package, set result code 100 and finish. A plain back
 * press leaves the default RESULT_CANCELED, so the caller can tell the two outcomes apart.
 */
package com.quameza.security.components.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.bean.AppInfo;

import java.util.List;
import java.util.Set;

import unnamed.Analytics;
import unnamed.AppInfoLoader;
import unnamed.PermissionAdapter;
import unnamed.ResultHandler;
import unnamed.SpUtils;
import unnamed.VarusItemBackListener;
import unnamed.WorkRunnable;

public class VarusItemActivity extends BaseActivity implements View.OnClickListener {

    public Toolbar toolbar;

    /**
     * Read from the "id" extra, with 2 when it is absent; startForResult also uses this value as
     * the request code.
     */
    public int dangerType;
    public String packageName;
    public String virusInfo;

    public AppInfo appInfo;

    public RelativeLayout contentLayout, ignoreLayout, uninstallLayout;
    public TextView appNameText, versionText;
    public ImageView appIcon;
    public PermissionAdapter permissionAdapter;
    public ListView permissionListView;
    public TextView infoText;

    /**
     * Created when the activity is constructed, so it already exists when startWorker begins the
     * background thread.
     */
    public Handler handler = new ResultHandler(this);

    public String activityName;

    /**
     * The type goes in twice, as the "id" extra and as the request code, so the caller's
     * onActivityResult receives it as requestCode.
     */
    public static void startForResult(Activity activity, String packageName, String virusInfo, int type) {
        Intent intent = new Intent(activity, VarusItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", type);
        bundle.putString("package", packageName);
        bundle.putString("virusInfo", virusInfo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_item);

        Intent intent = this.getIntent();
        this.dangerType = intent.getIntExtra("id", 2);
        this.packageName = intent.getStringExtra("package");
        this.virusInfo = intent.getStringExtra("virusInfo");


        // Loaded on the main thread before the views are bound; bindAppInfo dereferences it, so it
        // must not be null here.
        appInfo = AppInfoLoader.loadAppInfo(this, packageName, true);
        activityName = VarusItemActivity.class.getName();

        // findViews must come before bindAppInfo, which writes into the views that findViews looks
        // up.
        initToolbar();
        findViews();
        bindAppInfo();
        startWorker();
    }

    public final void startWorker() {
        new Thread(new WorkRunnable(this)).start();
    }

    public final void bindAppInfo() {
        Drawable drawable = appInfo.getAppIcon();
        String appName = appInfo.getAppName();
        String versionName = appInfo.getVersionName();
        int versionCode = appInfo.getVersionCode();
        List<String> permissions = appInfo.getPermissionList();

        if (drawable != null) {
            appIcon.setImageDrawable(drawable);
        }
        // An empty or null app name falls back to the package name.
        appNameText.setText(!TextUtils.isEmpty(appName) ? appName : this.packageName);
        if (!TextUtils.isEmpty(versionName)) {
            versionText.setText(versionName);
        } else {
            // With no version name the version code is shown instead, so versionCode 7 becomes
            // "7".
            versionText.setText("" + versionCode);
        }

        // INVISIBLE keeps the space of the empty permission area in the layout, unlike GONE.
        if (permissions == null || permissions.size() == 0) {
            contentLayout.setVisibility(View.INVISIBLE);
        } else {
            permissionAdapter = new PermissionAdapter(this, permissions);
            permissionListView.setAdapter(permissionAdapter);
        }

    }

    public final void initToolbar() {
        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle(getString(R.string.permission_title));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new VarusItemBackListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.virus_item_ignore_layout:
                Analytics.getInstance().reportBaseEvent(this, activityName, "VIRUS_ITEM_IGNORE_BUTTON_CLICK");
                // This key, SP_DANGER_APP_IGNORE_LIST, differs from the SP_VIRUS_APP_IGNORE_LIST
                // key used by UninstallActivity.
                this.addToIgnoreList("SP_DANGER_APP_IGNORE_LIST");
                break;
            case R.id.virus_item_uninstall_layout:
                Analytics.getInstance().reportBaseEvent(this, activityName, "VIRUS_ITEM_UNINSTALL_BUTTON_CLICK");
                this.uninstallApp();
                break;
            // Clicks from any other view return without setting a result or finishing.
            default:
                return;
        }
        setResultOk();
        finish();
    }

    public final void setResultOk() {
        // Result code 100 is not Activity.RESULT_OK (-1), so callers must compare against 100.
        setResult(100);
    }

    public final void addToIgnoreList(String key) {
        Set<String> ignoreList = SpUtils.getStringSet(this, key);
        // The set read from SpUtils is changed and written back under the same name.
        ignoreList.add(packageName);
        SpUtils.putStringSet(this, key, ignoreList);
    }

    public final void uninstallApp() {
        // onClick finishes the activity as soon as this call returns.
        AppInfoLoader.uninstall(this, packageName);
    }

    public final void findViews() {
        appNameText = this.findViewById(R.id.virus_item_app_name);
        versionText = this.findViewById(R.id.virus_item_app_num);
        appIcon = this.findViewById(R.id.virus_item_app_icon);
        contentLayout = this.findViewById(R.id.virus_item_content_layout);
        ignoreLayout = this.findViewById(R.id.virus_item_ignore_layout);
        uninstallLayout = this.findViewById(R.id.virus_item_uninstall_layout);
        permissionListView = this.findViewById(R.id.virus_item_list_view);
        infoText = this.findViewById(R.id.virus_item_info_text);

        // This activity listens to both rows, and onClick tells them apart by view id.
        ignoreLayout.setOnClickListener(this);
        uninstallLayout.setOnClickListener(this);
    }
}
