package com.quameza.security.components.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ant.security.cleaner.junk.R;
import com.cyroza.engine.AVLEngine;
import com.quameza.security.bean.DangerListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DangerListAdapter;
import unnamed.PrefStore;
import unnamed.ProtectSettings;
import unnamed.SpUtils;
import unnamed.VirusItemClickListener;
import unnamed.VirusScanCallback;

/**
 * Virus scan screen: scans the installed apps with the engine, then lists the flagged ones (with
 * uninstall and ignore) and, while real-time protection is off, a row to turn it on. The flagged
 * apps are stored under SP_SCAN_DANGER_LIST for the flagged-apps screen; with nothing flagged the
 * "safe" page opens instead.
 */
public class VarusSaverResultActivity extends BaseActivity {
    /**
     * ID_VIRUS rows are flagged apps. ID_PROTECT marks the one row that offers to turn on
     * real-time protection.
     */
    public static final String ID_VIRUS = "virus";
    public static final String ID_PROTECT = "protect";

    public Toolbar toolbar;
    public LinearLayout scanPage;
    public LinearLayout resultPage;
    public TextView progressText;
    public TextView resultTitle;
    public ListView dangerListView;

    public String pageName;
    public List<DangerListItem> dangerList = new ArrayList<>();
    public DangerListAdapter adapter;
    /**
     * 0 means protection is on. Any other value adds the protect row once the scan ends.
     */
    public int protectState;
    public int scannedCount;
    /**
     * True while the engine scan runs. onResume and onDestroy check it.
     */
    public boolean scanning;

    /**
     * Row buttons of the result list.
     */
    public interface OnItemActionListener {
        void onUninstallClick(int pos);

        void onIgnoreClick(int pos);

        void onEnableProtectClick(int pos);
    }

    /**
     * These static helpers let the row and scan listeners reach this activity.
     */
    public static String getPageName(VarusSaverResultActivity activity) {
        return activity.pageName;
    }

    public static List getDangerList(VarusSaverResultActivity activity) {
        return activity.dangerList;
    }

    public static void notifyIgnore(VarusSaverResultActivity activity) {
        Toast.makeText(activity, R.string.varus_ignored, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts packageName on the ignore list (later scans skip it) and off the stored flagged list.
     */
    public static void ignorePackage(VarusSaverResultActivity activity, String packageName) {
        Set<String> ignoreList = SpUtils.getStringSet(activity, "SP_VIRUS_APP_IGNORE_LIST");
        ignoreList.add(packageName);
        SpUtils.putStringSet(activity, "SP_VIRUS_APP_IGNORE_LIST", ignoreList);
        // Takes the package out of the stored flagged map, so the next onResume drops its row.
        PrefStore.update("SP_SCAN_DANGER_LIST", packageName);
    }

    public static void removeItem(VarusSaverResultActivity activity, int pos) {
        // pos must be a valid row. showResult may open the safe page and finish.
        activity.dangerList.remove(pos);
        activity.showResult();
    }

    public static void setProtectState(VarusSaverResultActivity activity, int state) {
        activity.protectState = state;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_varus_saver_result);
        pageName = VarusSaverResultActivity.class.getName();
        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle(getString(R.string.main_text_varus));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        scanPage = findViewById(R.id.varus_scan_page);
        resultPage = findViewById(R.id.varus_result_page);
        progressText = findViewById(R.id.varus_scan_progress_text);
        resultTitle = findViewById(R.id.varus_result_title);
        dangerListView = findViewById(R.id.varus_danger_list);
        adapter = new DangerListAdapter(this, dangerList, new VirusItemClickListener(this));
        dangerListView.setAdapter(adapter);
        dangerListView.setOnItemClickListener((parent, view, position, id) -> {
            // Only flagged-app rows open the detail screen; tapping the protect row does nothing.
            if (ID_VIRUS.equals(dangerList.get(position).getId())) {
                VirusItemResultActivity.startForResult(this, 2);
            }
        });
        protectState = ProtectSettings.isRealProtectEnabled(this) ? 0 : 1;
        AVLEngine.init(getApplicationContext());
        // If the scan does not start, the screen stays on the scan page showing the failure text.
        scanning = AVLEngine.scanInstalledApps(new VirusScanCallback(this));
        if (!scanning) {
            progressText.setText(R.string.varus_scan_failed);
        }
    }

    public void onScanProgress(int total, String name) {
        // Counts the progress calls; the engine supplies the total.
        scannedCount++;
        progressText.setText(getString(R.string.varus_scan_progress, scannedCount, total, name));
    }

    /**
     * A flagged app the scan found, unless it is on an ignore list.
     */
    public void onDangerFound(String packageName, String virusText) {
        // Apps on either the virus or the danger ignore list are skipped.
        if (SpUtils.getStringSet(this, "SP_VIRUS_APP_IGNORE_LIST").contains(packageName)
                || SpUtils.getStringSet(this, "SP_DANGER_APP_IGNORE_LIST").contains(packageName)) {
            return;
        }
        DangerListItem item = new DangerListItem();
        item.setId(ID_VIRUS);
        item.setSubTitle(packageName);
        item.setContent(virusText);
        // The title stays the package name unless the label lookup succeeds.
        item.setTitle(packageName);
        try {
            PackageManager pm = getPackageManager();
            item.setTitle(String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0))));
            item.setDrawable(pm.getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // The label stays the package name.
        }
        dangerList.add(item);
    }

    public void onScanFinished() {
        scanning = false;
        // Keeps scan order. A package listed twice keeps its last virus text.
        Map<String, String> stored = new LinkedHashMap<>();
        for (DangerListItem item : dangerList) {
            stored.put(item.getSubTitle(), item.getContent());
        }
        // Written before the protect row is added, so only flagged apps are stored.
        PrefStore.write("SP_SCAN_DANGER_LIST", stored);
        // The protect row is added only when something was flagged and protection is off.
        if (!dangerList.isEmpty() && protectState != 0) {
            DangerListItem item = new DangerListItem();
            item.setId(ID_PROTECT);
            item.setTitle(getString(R.string.varus_protect_title));
            item.setContent(getString(R.string.varus_protect_content));
            dangerList.add(item);
        }
        scanPage.setVisibility(View.GONE);
        showResult();
    }

    /**
     * Shows the list, or the "safe" page once no flagged app is left in it.
     */
    public void showResult() {
        int count = 0;
        for (DangerListItem item : dangerList) {
            if (ID_VIRUS.equals(item.getId())) {
                count++;
            }
        }
        // Counts only ID_VIRUS rows, so a lone protect row still leads to the safe page.
        if (count == 0) {
            VarusSaveAdActivity.startWithContent(this, getString(R.string.varus_safe_content));
            // Finishes so Back does not return to an empty list.
            finish();
            return;
        }
        resultTitle.setText(getString(R.string.varus_result_title, count));
        resultPage.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Drops the rows of apps that are gone (uninstalled) or no longer stored as flagged.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped while scanning and before the first result, since the stored map is written only
        // when the scan ends.
        if (scanning || resultPage.getVisibility() != View.VISIBLE) {
            return;
        }
        Map<String, String> stored = PrefStore.read("SP_SCAN_DANGER_LIST");
        Iterator<DangerListItem> it = dangerList.iterator();
        while (it.hasNext()) {
            DangerListItem item = it.next();
            if (!ID_VIRUS.equals(item.getId())) {
                continue;
            }
            boolean installed = true;
            try {
                getPackageManager().getPackageInfo(item.getSubTitle(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
                // An uninstalled app is dropped from the stored map as well.
                PrefStore.update("SP_SCAN_DANGER_LIST", item.getSubTitle());
            }
            // Rows for apps ignored elsewhere (removed from storage) are dropped too.
            if (!installed || !stored.containsKey(item.getSubTitle())) {
                it.remove();
            }
        }
        // May open the safe page and finish this screen.
        showResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An unfinished scan is cancelled when the screen is destroyed.
        if (scanning) {
            AVLEngine.cancelScan();
        }
    }
}
