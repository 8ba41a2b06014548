/*
 * Shows an APK that the activity was opened with, before installing it. onCreate resolves the
 * intent URI to a file path and reads the archive's name, version, icon and size. onStart starts a
 * loader thread and a scan animation, and the Handler, listener and runnable classes drive the
 * later steps. They use the static accessors and the callRevealEnd, callShowIcon and
 * callShowResult hooks to fade in the icon and then the result page. The install button hands the
 * file to the system installer and closes the screen.
 */
package com.quameza.security.components.view;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ant.security.cleaner.junk.R;

import java.io.File;
import java.text.DecimalFormat;

import unnamed.AnimatorEndAdapter;
import unnamed.IconAnimListener;
import unnamed.Logger;
import unnamed.LoadApkRunnable;
import unnamed.PackageUtils;
import unnamed.ScanHandlerCallback;
import unnamed.ShowResultListener;

public class InstallerActivity extends Activity implements View.OnClickListener {

    public static String TAG = "install_activity";

    /**
     * The URI from the launching intent. installApk resolves it to a file again, and on older
     * platforms passes it to the installer directly.
     */
    public Uri apkUri;
    /**
     * Stays null when the archive cannot be parsed. onClick relies on that to ignore the install
     * button.
     */
    public String packageName;
    public String appName;
    public String versionName;
    public String sizeText;
    public Drawable appIcon;

    public boolean installed;

    public LottieAnimationView scanAnim;
    public ImageView scanIcon;
    public ImageView adPageIcon;
    public ImageView resultImage;
    public ImageView backButton;

    public RelativeLayout scanIconLayout;
    public RelativeLayout adPage;
    public RelativeLayout adContainer;
    public LinearLayout bottomTextLayout;
    public LinearLayout scanPage;
    public LinearLayout resultTextLayout;

    public TextView titleView;
    public TextView adInstallText;
    public TextView resultContent;
    public TextView resultText;
    public TextView resultAppName;

    /**
     * Created once per activity and added to the scan animation in startScanAnim.
     */
    public AnimatorListenerAdapter animatorListener = new AnimatorEndAdapter(this);

    /**
     * Messages sent to this Handler are handled by ScanHandlerCallback, which gets this activity.
     * The Handler is created on the thread that builds the activity.
     */
    public Handler handler = new Handler(new ScanHandlerCallback(this));

    // Accessors used by the listener, callback and runnable classes.
    public static LottieAnimationView getScanAnim(InstallerActivity activity) {
        return activity.scanAnim;
    }

    public static LinearLayout getScanPage(InstallerActivity activity) {
        return activity.scanPage;
    }

    public static TextView getTitleView(InstallerActivity activity) {
        return activity.titleView;
    }

    public static LinearLayout getResultTextLayout(InstallerActivity activity) {
        return activity.resultTextLayout;
    }

    public static TextView getAdInstallText(InstallerActivity activity) {
        return activity.adInstallText;
    }

    public static void callRevealEnd(InstallerActivity activity) {
        activity.onRevealEnd();
    }

    public static void callShowIcon(InstallerActivity activity) {
        activity.showIcon();
    }

    public static void callShowResult(InstallerActivity activity) {
        activity.showResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installer);

        // The action is read but not used; only the data URI matters here.
        Intent intent = getIntent();
        intent.getAction();
        apkUri = intent.getData();
        bindViews();
        // A content uri is read through a copy of its data; without a URI nothing is loaded.
        loadApkInfo(PackageUtils.toFilePath(this, apkUri));

    }

    /**
     * Each call starts a new thread running LoadApkRunnable. onStart calls it every time the
     * activity starts.
     */
    public final void startLoading() {
        Runnable task = new LoadApkRunnable(this);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * Returns early for a null or empty path. The size is filled only when the path is an existing
     * regular file. The name, package, version and icon are filled only when PackageManager can
     * parse the archive.
     */
    public final void loadApkInfo(String apkPath) {
        if (TextUtils.isEmpty(apkPath) || apkPath.length() == 0) {
            return;
        }
        File apkFile = new File(apkPath);
        if (apkFile.exists() && apkFile.isFile()) {
            long size = apkFile.length();
            sizeText = formatSize(size);
        }
        PackageManager pm = getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.
                GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Both source paths are set to the archive so that the label and icon lookups below
            // read resources from the APK file.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            appName = pm.getApplicationLabel(appInfo).toString();
            packageName = appInfo.packageName;
            versionName = info.versionName;
            appIcon = pm.getApplicationIcon(appInfo);
        }
    }

    /**
     * Picks the largest unit below which the size falls, dividing by 1024 per step, with two
     * decimals. For example, 1536 bytes gives 1.5, formatted as "1.50K", and 5,242,880 bytes gives
     * "5.00M". The "#.00" pattern shows no leading zero, so 0 bytes prints ".00B".
     */
    public String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("#.00");
        String sizeStr = "";
        if (size < 1024) {
            sizeStr = format.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            double s = size;
            sizeStr = format.format(s / 1024) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            double s = size;
            sizeStr = format.format(s / (1024 * 1024)) + "M";
        } else {
            double s = size;
            sizeStr = format.format(s / (1024 * 1024 * 1024)) + "G";
        }
        return sizeStr;
    }

    public final void bindViews() {
        scanAnim = findViewById(R.id.install_scan_anim);
        scanIcon = findViewById(R.id.install_scan_icon);
        scanIconLayout = findViewById(R.id.install_scan_icon_layout);
        bottomTextLayout = findViewById(R.id.install_bottom_text_layout);
        scanPage = findViewById(R.id.install_scan_page);
        titleView = findViewById(R.id.install_activity_title);
        adPageIcon = findViewById(R.id.install_ad_page_icon);
        adPage = findViewById(R.id.install_ad_page);
        resultAppName = findViewById(R.id.install_result_appname);
        adInstallText = findViewById(R.id.install_ad_page_install_text);
        resultTextLayout = findViewById(R.id.install_result_text_layout);
        resultContent = findViewById(R.id.install_result_content);
        resultText = findViewById(R.id.install_result_text);
        resultImage = findViewById(R.id.install_result_img);
        backButton = findViewById(R.id.install_activity_back);
        adContainer = findViewById(R.id.install_ad_container);

        // Only the back button and the install text are clickable; both go through onClick.
        backButton.setOnClickListener(this);
        adInstallText.setOnClickListener(this);
    }

    public final void startScanAnim() {
        scanAnim.playAnimation();
        scanAnim.addAnimatorListener(animatorListener);
    }

    /**
     * appIcon may still be null here if the archive was not parsed, which leaves the image empty.
     * Both layouts fade in together over 300 ms.
     */
    public final void showIcon() {
        scanIcon.setImageDrawable(appIcon);
        scanIconLayout.setVisibility(View.VISIBLE);
        bottomTextLayout.setVisibility(View.VISIBLE);
        ObjectAnimator appearAlpha = ObjectAnimator.ofFloat(scanIconLayout, "alpha", new float[]{0f, 1f}).setDuration(300);
        ObjectAnimator appearText = ObjectAnimator.ofFloat(bottomTextLayout, "alpha", new float[]{0f, 1f}).setDuration(300);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(appearAlpha, appearText);
        set.start();
    }

    /**
     * Fills the result page, then plays two animator sets in sequence. The first slides the icon
     * up by 75 dp while it fades in over 660 ms. The second then fades in the result text and the
     * install button over 500 ms. IconAnimListener watches the first set and ShowResultListener
     * watches the whole sequence.
     */
    public final void showResult() {
        adPage.setVisibility(View.VISIBLE);
        resultAppName.setText(appName);
        adPageIcon.setImageDrawable(appIcon);
        resultContent.setText("v " + versionName + "    " + sizeText);

        resultText.setText(getString(R.string.install_scan_result));
        // The lookup uses packageName, so it is false whenever the archive could not be parsed.
        installed = isAppInstalled();
        adInstallText.setText(getString(R.string.install_apk));

        //show icon
        float fromDp = dpToPx(this, 75);
        ObjectAnimator revealAlpha = ObjectAnimator.ofFloat(adPageIcon, "alpha", new float[]{0f, 1f}).setDuration(660);
        ObjectAnimator revealY = ObjectAnimator.ofFloat(
                adPageIcon, "translationY", new float[]{-fromDp}).setDuration(660);
        AnimatorSet revealSet = new AnimatorSet();
        revealSet.playTogether(revealAlpha, revealY);
        revealSet.addListener(new IconAnimListener(this));

        ObjectAnimator resultAlpha = ObjectAnimator.ofFloat(resultTextLayout, "alpha",
                new float[]{0f, 1f}).setDuration(500);
        ObjectAnimator buttonAlpha = ObjectAnimator.ofFloat(adInstallText,
                "alpha", new float[]{0f, 1f}).setDuration(500);
        AnimatorSet resultSet = new AnimatorSet();
        resultSet.playTogether(resultAlpha, buttonAlpha);

        AnimatorSet anim = new AnimatorSet();
        anim.playSequentially(revealSet, resultSet);
        anim.addListener(new ShowResultListener(this));
        anim.start();

    }

    /**
     * A NameNotFoundException is printed and treated as "not installed". Any PackageInfo returned
     * counts as installed.
     */
    public final boolean isAppInstalled() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public final void onRevealEnd() {
    }

    /**
     * Adds 0.5 to the scaled value but returns it unrounded. For example, 75 dp at density 2.0
     * gives 150.5.
     */
    public float dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density + 0.5f;
    }

    /**
     * On Android N and later, the file is shared through the app's FileProvider authority as a
     * content URI. Earlier versions pass the original URI straight to the system package installer
     * activity.
     */
    public final void installApk() {
        File file = new File(PackageUtils.toFilePath(this, apkUri));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.ant.security.cleaner.junk.fileprovider", file);
            Logger.info(TAG, uri.toString());
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            //use intent target system apk installer ui
            intent.setClassName("com.android.packageinstaller", "com.android" +
                    ".packageinstaller.PackageInstallerActivity");
        }
        // A launch failure, such as no activity handling the intent, is logged and swallowed; the
        // caller still closes the installer.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeInstaller();
    }

    /**
     * Stops the scan animation and empties the ad container before finishing.
     */
    public final void closeInstaller() {
        scanAnim.cancelAnimation();
        adContainer.removeAllViews();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.install_activity_back:
                closeInstaller();
                break;
            case R.id.install_ad_page_install_text:
                // An empty package name means the archive was never parsed, so the tap is ignored
                // and the screen stays open.
                if (TextUtils.isEmpty(packageName)) {
                    return;
                }
                installApk();
                closeInstaller();
                break;
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, so returning to this activity loads the APK again and replays the
        // scan animation.
        super.onStart();
        startLoading();
        startScanAnim();
    }

}
