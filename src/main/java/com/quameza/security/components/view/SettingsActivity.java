/*
 * Shows the settings screen. onCreate inflates the layout, looks up the option rows, sets up the
 * toolbar, then shows the stored protection state and routes row clicks to onClick. The protection
 * switch is kept in SettingsPrefs and flips on each click. The about and language rows open their
 * activities, and the notify row is handed to ProtectionHelper.
 */
package com.quameza.security.components.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ant.security.cleaner.junk.R;

import unnamed.ProtectionHelper;
import unnamed.SettingsBackListener;
import unnamed.SettingsPrefs;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public RelativeLayout cleanDoorLayout;
    public ImageView protectionDoor;
    public ImageView lockDoor;
    public RelativeLayout languageLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout notifyDoorLayout;


    public final void setDoorIcon(ImageView imgView, boolean isOpen) {
        Resources rs = getResources();
        // Picks setting_door_on when isOpen is true, otherwise setting_door_off.
        int id = isOpen ? R.drawable.setting_door_on : R.drawable.setting_door_off;
        imgView.setImageDrawable(rs.getDrawable(id));
    }

    public final void setClickListeners() {

        // The icon is set from the stored value before any click, so it matches SettingsPrefs when
        // the screen opens.
        boolean isProtectionOpen = SettingsPrefs.isProtectionOpen(this);
        setDoorIcon(protectionDoor, isProtectionOpen);

        cleanDoorLayout.setOnClickListener(this);
        protectionDoor.setOnClickListener(this);
        lockDoor.setOnClickListener(this);
        languageLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        notifyDoorLayout.setOnClickListener(this);
    }

    public final void initToolbar() {
        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle(R.string.setting_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new SettingsBackListener(this));
    }

    public final void initViews() {
        cleanDoorLayout = findViewById(R.id.setting_clean_door);
        protectionDoor = findViewById(R.id.setting_protection_door);
        lockDoor = findViewById(R.id.setting_lock_door);
        languageLayout = findViewById(R.id.setting_language);
        aboutLayout = findViewById(R.id.setting_about);
        notifyDoorLayout = findViewById(R.id.setting_notify_door);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Views with no matching case, such as cleanDoorLayout, do nothing when clicked.
        switch (view.getId()) {
            case R.id.setting_protection_door:
                boolean isProtectionOpen = SettingsPrefs.isProtectionOpen(this);
                // The new value is the negation of the stored one, and the same value drives the
                // icon so icon and preference stay in step; the case then falls through into the
                // lock-door case, which only breaks.
                SettingsPrefs.setProtectionOpen(this, !isProtectionOpen);
                setDoorIcon(protectionDoor, !isProtectionOpen);
            case R.id.setting_lock_door:
                break;
            case R.id.setting_about:
                intent = new Intent(this, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_language:
                intent = new Intent(this, LanguageSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_notify_door:
                ProtectionHelper.getInstance().handleNotifyDoor(this);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // initViews must run before setClickListeners, which dereferences every field it fills;
        // initToolbar looks up its own view.
        initViews();
        initToolbar();
        setClickListeners();
    }
}
