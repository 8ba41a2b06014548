/*
 * An exit-confirmation activity with quit, cancel, an ad background and the dialog area as
 * clickable views. Each view gets a listener object built with this activity. The listeners are
 * created after the views are found. Back closes this activity and any activity held in the static
 * instance field.
 */
package com.quameza.security.components.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;

import unnamed.AdBackgroundClickListener;
import unnamed.CancelClickListener;
import unnamed.DialogClickListener;
import unnamed.QuitClickListener;

public class ExitAppDialogActivity extends Activity {

    public TextView quitButton;
    public TextView cancelButton;
    public LinearLayout adBackground;
    public RelativeLayout adContainer;

    /**
     * Static reference exposed through getInstance; onBackPressed finishes whatever it holds when
     * it is not null.
     */
    public static Activity instance;
    public RelativeLayout dialogLayout;


    public static Activity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_exit_dialog_activity);
        findViews();
        initExtra();
        bindListeners();
    }

    public final void initExtra() {
    }

    public final void findViews() {
        dialogLayout = findViewById(R.id.exit_dialog_layout);
        adContainer = findViewById(R.id.exit_ad_container_layout);
        quitButton = findViewById(R.id.exit_quit_button);
        cancelButton = findViewById(R.id.exit_cancel_button);
        adBackground = findViewById(R.id.ll_exit_ad_bg);
    }

    /**
     * Must run after findViews, since each listener is attached to a view found there.
     */
    public final void bindListeners() {
        quitButton.setOnClickListener(new QuitClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        adBackground.setOnClickListener(new AdBackgroundClickListener(this));
        dialogLayout.setOnClickListener(new DialogClickListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
        Activity instance = ExitAppDialogActivity.instance;
        if (instance != null) {
            instance.finish();
        }
    }

}
