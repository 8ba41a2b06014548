/*
 * Serializable bean describing one installed app for scan results: package, name, version, icon,
 * first install time, permission list, a trust flag and the virus info text. Every getter and
 * setter reads or writes its public field directly, with no checks or copying.
 */
package com.quameza.security.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.List;

/**
 * App info for scan result.
 *
 */
public class AppInfo implements Serializable {

    public Drawable appIcon;
    public long firstInstallTime;
    public String packageName;
    public String appName;
    public String versionName;
    public int versionCode;
    public boolean trust;
    /**
     * Stored by reference: setPermissionList keeps the caller's list, so later changes to that
     * list show here.
     */
    public List<String> permissionList;
    /**
     * Holds the scan result text for this app.
     */
    public String virusInfo;

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }


    public String getVirusInfo() {
        return virusInfo;
    }


    public boolean isTrust() {
        return trust;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * No null or empty check; callers reading getPermissionList must handle a null list.
     */
    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }

    public void setTrust(boolean trust) {
        this.trust = trust;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVirusInfo(String virusInfo) {
        this.virusInfo = virusInfo;
    }
}
