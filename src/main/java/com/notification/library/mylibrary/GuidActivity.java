package com.notification.library.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.ant.security.cleaner.junk.R;

/**
 * Guide of the notification cleaner: tells why notification access is needed and opens the
 * system's notification-access settings.
 */
public class GuidActivity extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guid);
        findViewById(R.id.guid_open_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Opens the system screen where notification access is granted. Finishing removes the
        // guide, so Back skips it.
        startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        finish();
    }
}
