/*
 * Prompt for one package, named by the "name" intent extra. Cancel stores the package in the
 * SP_VIRUS_APP_IGNORE_LIST set and closes. Uninstall opens the system delete screen for that
 * package and closes. onCreate reads the extra before wiring the two buttons, so packageName is
 * set by the time a click arrives.
 */
package com.quameza.security.components.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;

import java.util.Set;

import unnamed.SpUtils;

public class UninstallActivity extends Activity implements View.OnClickListener {

    public String packageName;

    public TextView cancelButton;
    public TextView uninstallButton;

    public final void initViews() {
        cancelButton = findViewById(R.id.tv_cancle);
        uninstallButton = findViewById(R.id.tv_uninstall);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            packageName = intent.getStringExtra("name");
        }
    }

    public final void noop() {

    }

    public final void setListeners() {
        cancelButton.setOnClickListener(this);
        uninstallButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two buttons reach finish; any other id returns and the screen stays open.
        switch (view.getId()) {
            case R.id.tv_cancle:
                // Cancel adds the package to the ignore list even when packageName is null. The
                // set returned by SpUtils is changed and stored back.
                Set<String> ignoreList = SpUtils.getStringSet(this, "SP_VIRUS_APP_IGNORE_LIST");
                ignoreList.add(packageName);
                SpUtils.putStringSet(this, "SP_VIRUS_APP_IGNORE_LIST", ignoreList);
                break;
            case R.id.tv_uninstall:
                // With no package name there is nothing to uninstall, so the click returns and the
                // screen stays open.
                if (packageName == null) {
                    return;
                }
                // ACTION_DELETE with a package: URI, such as package:com.example.app, asks the
                // system to show its uninstall dialog for that app.
                Uri packageUri = Uri.parse("package:" + packageName);
                Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
                startActivity(intent);
                break;
            default:
                return;
        }
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uninstall);
        readIntentExtras();
        initViews();
        setListeners();
        noop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
