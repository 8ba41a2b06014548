/*
 * Shows the apps flagged by a scan as a list, lets the user ignore or uninstall the selected ones,
 * and opens a detail screen for a tapped row. onCreate reads the danger type from the "id" extra
 * (default 2) and builds the list from the value stored under SP_SCAN_DANGER_LIST. It then sets up
 * the toolbar, the views and the adapter in that order, since setupList writes to subtitleText,
 * which setupViews looks up. Removal paths pass each removed package to PrefStore.update for
 * SP_SCAN_DANGER_LIST. On leaving, setResultIfChanged compares the current row count with the
 * count at load time.
 */
package com.quameza.security.components.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.bean.AppInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.Analytics;
import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.NavigationBackListener;
import unnamed.PrefStore;
import unnamed.SpUtils;
import unnamed.VirusListAdapter;

public class VirusItemResultActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public RelativeLayout ignoreLayout, uninstallLayout;
    public TextView subtitleText;
    public ListView listView;
    public Toolbar toolbar;

    public List<AppInfo> appList;
    /**
     * Row count captured in setupList; the title shows it and setResultIfChanged compares against
     * it.
     */
    public int startListSize;
    /**
     * Either 2 or 1 from the launching intent. It picks the subtitle and which ignore-list key is
     * written, and only 2 lets a row tap open the detail screen. Any other value leaves the
     * subtitle unchanged and makes the ignore button just finish.
     */
    public int dangerType;
    public VirusListAdapter adapter;
    public String className;
    /**
     * Set by onItemClick and run by onActivityResult on result 100; it is null until a row is
     * tapped while dangerType is 2.
     */
    public RefreshListener callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_result);
        // startForResult stores its request code under "id", so the caller's request code doubles
        // as the danger type.
        dangerType = getIntent().getIntExtra("id", 2);
        appList = AppUtils.loadApps(this, PrefStore.read("SP_SCAN_DANGER_LIST"));
        className = VirusItemResultActivity.class.getName();
        setupToolbar();
        setupViews();
        setupList();
    }

    /**
     * Removes the item at the given position; closes the screen once the list is empty.
     */
    public final void removeApp(int selectedItem) {
        // The app is read before removal so its package can be passed to PrefStore; an
        // out-of-range position throws here, before anything changes.
        AppInfo app = appList.get(selectedItem);
        if (app != null) {
            if (!TextUtils.isEmpty(app.getPackageName())) {
                PrefStore.update("SP_SCAN_DANGER_LIST", app.getPackageName());
            }
        }
        // Removing by index shifts every later row down by one, which is why the captured position
        // in a callback refers to the list as it was when tapped.
        appList.remove(selectedItem);
        adapter.notifyDataSetChanged();
        // Closing on the last removal means a one-row list finishes as soon as that row goes,
        // instead of showing an empty list.
        if (appList.size() == 0) {
            finish();
        }
    }

    /**
     * Adds the selected packages to the ignore list stored under the given key.
     */
    public final void saveIgnoreList(String key) {
        // Each non-empty selected package is dropped from appList and the danger preference, then
        // the whole selection is merged into the set stored under key.
        HashSet<String> ignoreList = adapter.selectedPackages;
        if (ignoreList != null && ignoreList.size() != 0) {
            for (String packageName : ignoreList) {
                if (!TextUtils.isEmpty(packageName)) {
                    removeFromList(packageName);
                    Logger.log("demo", "\u5ffd\u7565 \u5217\u8868\uff1a" + packageName);
                } else {
                    Logger.log("demo", "\u5ffd\u7565 \u5217\u8868\uff1anull");
                }
            }
            // Merging keeps earlier entries: a stored {a} plus a selection {b} saves {a, b}.
            Set<String> list = SpUtils.getStringSet(this, key);
            list.addAll(ignoreList);
            SpUtils.putStringSet(this, key, list);
        }
    }

    /**
     * Drops every row whose package equals name. It uses the iterator's remove so the loop does
     * not hit ConcurrentModificationException, and it updates the danger preference even when no
     * row matched.
     */
    public final void removeFromList(String name) {
        Iterator<AppInfo> it = appList.iterator();
        AppInfo app;
        while (it.hasNext()) {
            app = it.next();
            if (!TextUtils.isEmpty(app.getPackageName()) && app.getPackageName().equals(name)) {
                it.remove();
            }
        }
        PrefStore.update("SP_SCAN_DANGER_LIST", name);
    }

    /**
     * Passes each non-empty selected package to AppUtils.uninstall and then closes; with nothing
     * selected the screen stays open and nothing happens.
     */
    public final void uninstallAll() {
        HashSet<String> selectedPackages = adapter.selectedPackages;
        if (selectedPackages != null && selectedPackages.size() != 0) {
            for (String packageName : selectedPackages) {
                if (!TextUtils.isEmpty(packageName)) {
                    AppUtils.uninstall(this, packageName);
                }
            }
            finish();
        }
    }

    public final void setupList() {
        // A null list counts as 0 rows here.
        startListSize = appList == null ? 0 : appList.size();
        if (dangerType == 2) {
            subtitleText.setText(getString(R.string.delete_app_title));
        } else if (dangerType == 1) {
            subtitleText.setText(getString(R.string.delete_app_suspicious));
        }
        // Title shows the count at load time, e.g. "...(3)", and is not updated as rows are
        // removed.
        // Set as the screen's title: a Toolbar title set after setSupportActionBar is replaced by
        // the activity label when the screen starts.
        setTitle(getString(R.string.result_perimission_num) + "(" + startListSize + ")");
        adapter = new VirusListAdapter(this, appList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public final void setupToolbar() {
        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationBackListener(this));
    }

    public final void setupViews() {
        ignoreLayout = findViewById(R.id.virus_ignore_layout);
        uninstallLayout = findViewById(R.id.virus_uninstall_layout);
        subtitleText = findViewById(R.id.virus_list_subtitle_text);
        listView = findViewById(R.id.virus_list_view);

        ignoreLayout.setOnClickListener(this);
        uninstallLayout.setOnClickListener(this);
    }

    /**
     * Sets result 10 when the list is non-empty and still has its starting size.
     */
    public final void setResultIfChanged() {
        // Worked example: with a start of 3 and a current count of 3, result 10 is set; a current
        // count of 2 or 0 sets nothing, leaving the default result.
        int size = appList == null ? 0 : appList.size();
        Logger.log("demo", "num\uff1a" + size);
        Logger.log("demo", "startListSize\uff1a" + startListSize);
        if (startListSize != size || size == 0) {

        } else {
            setResult(10);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("demo", "onActivityResult:" + requestCode + "  " + resultCode + "   ");
        // Only result 100 from the detail screen runs the pending removal; other results leave the
        // list unchanged.
        if (resultCode == 100) {
            callback.onRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed finishes the activity, so the result is in place when
        // the caller is notified.
        setResultIfChanged();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.virus_ignore_layout) {
            Analytics.getInstance().reportBaseEvent(this, className, "VIRUS_RESULT_IGNORE_BUTTON_CLICK");
            if (dangerType == 2) {
                saveIgnoreList("SP_DANGER_APP_IGNORE_LIST");
            } else if (dangerType == 1) {
                saveIgnoreList("SP_VIRUS_APP_IGNORE_LIST");
            }
            // Runs after saveIgnoreList has removed rows, so ignoring any listed app changes the
            // count and skips result 10; pressing ignore with nothing selected keeps the count and
            // sets it.
            setResultIfChanged();
            finish();
        } else if (id == R.id.virus_uninstall_layout) {
            Analytics.getInstance().reportBaseEvent(this, className, "VIRUS_RESULT_UNINSTALL_BUTTON_CLICK");
            uninstallAll();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (dangerType == 2) {
            // Request code 2 carries the tapped app's package and virus info; the reply arrives in
            // onActivityResult.
            VarusItemActivity.startForResult(this, appList.get(position).getPackageName(), appList.get(position).getVirusInfo(), 2);

            // Captures the position so the row can be removed when the detail screen returns 100;
            // a later click replaces this callback.
            callback = () -> {
                removeApp(position);
            };
        }
    }


    /**
     * Static accessors let other classes read className, set the result, or remove a row on a
     * given instance.
     */
    public static String getClassName(VirusItemResultActivity activity) {
        return activity.className;
    }

    public static void notifyResultChanged(VirusItemResultActivity activity) {
        activity.setResultIfChanged();

    }

    public static void removeItemAt(VirusItemResultActivity activity, int index) {
        activity.removeApp(index);
    }


    /**
     * The request code is also stored as the "id" extra, which onCreate reads as dangerType, so
     * callers choose the mode through it.
     */
    public static void startForResult(Activity targetActivity, int requestCode) {
        Intent intent = new Intent(targetActivity, VirusItemResultActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("id", requestCode);
        intent.putExtras(bundle);
        targetActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Single-method callback, used as a lambda for the pending row removal.
     */
    public interface RefreshListener {
        void onRefresh();
    }
}
