package com.quameza.security.components.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;

import unnamed.NavigationClickListener;

/**
 * About screen: the app's name and installed version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar = findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle(R.string.about_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        ((TextView) findViewById(R.id.about_app_name)).setText(R.string.app_name);
        // Stays empty if the lookup fails, so the version line shows without a number.
        String version = "";
        try {
            // Looks up this app's own package; the checked exception still has to be caught.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.about_app_version)).setText(getString(R.string.about_version, version));
    }
}
