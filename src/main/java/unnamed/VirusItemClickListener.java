/*
 * Handles the buttons on each row of the virus scan result list. Each handler logs, reports the
 * click under the activity's page name, then acts on the row at pos. Uninstall starts removal of
 * the row's package. Ignore records the package and removes the row. Enable-protect sets the
 * protect state, removes the row and turns on real-time protection. pos must be a valid index in
 * the danger list, or the list lookup throws.
 */
package unnamed;

import com.quameza.security.bean.DangerListItem;
import com.quameza.security.components.view.VarusSaverResultActivity;

public class VirusItemClickListener implements VarusSaverResultActivity.OnItemActionListener {
    public final VarusSaverResultActivity activity;

    public VirusItemClickListener(VarusSaverResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUninstallClick(int pos) {
        Logger.log("demo", "virus_uninstall_button");
        Analytics.getInstance().reportBaseEvent(activity, VarusSaverResultActivity.getPageName(activity), "SCAN_RESULT_FRAGMENT_VIRUS_ITEM_UNINSTALL_CLICK");
        // The package name is taken from the row's subtitle.
        String pkgName = ((DangerListItem) VarusSaverResultActivity.getDangerList(activity).get(pos)).getSubTitle();
        PackageUtils.uninstall(activity, pkgName, 1);
    }


    @Override
    public void onIgnoreClick(int pos) {
        Analytics.getInstance().reportBaseEvent(activity, VarusSaverResultActivity.getPageName(activity), "SCAN_RESULT_FRAGMENT_VIRUS_ITEM_IGNORE_CLICK");
        Logger.log("demo", "virus_ignore_button");
        // The package name is read before removeItem, because removing first would shift pos onto
        // another row.
        VarusSaverResultActivity.notifyIgnore(activity);
        String pkgName = ((DangerListItem) VarusSaverResultActivity.getDangerList(activity).get(pos)).getSubTitle();
        VarusSaverResultActivity.ignorePackage(activity, pkgName);
        VarusSaverResultActivity.removeItem(activity, pos);
    }

    @Override
    public void onEnableProtectClick(int pos) {
        Logger.log("demo", "real_protect_enable_button");
        // The state is set before the click is reported and the row removed.
        VarusSaverResultActivity.setProtectState(activity, 0);
        Analytics.getInstance().reportBaseEvent(activity, VarusSaverResultActivity.getPageName(activity), "SCAN_RESULT_FRAGMENT_REAL_PROTECT_ITEM_ENABLE_CLICK");
        VarusSaverResultActivity.removeItem(activity, pos);
        ProtectSettings.setRealProtectEnabled(activity, true);
    }
}
