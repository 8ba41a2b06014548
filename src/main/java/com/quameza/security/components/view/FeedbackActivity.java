/*
 * A feedback screen with a toolbar, a message field, an email field and a submit area. Tapping the
 * submit area validates the fields and shows one toast that tells the result. The activity closes
 * only when validation passes.
 */
package com.quameza.security.components.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ant.security.cleaner.junk.R;

import unnamed.NavigationClickListener;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public EditText mainEdit;
    public EditText nextEdit;
    public RelativeLayout buttonLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViews();
        initToolbar();
        setButtonListener();
    }

    public final void setButtonListener() {
        buttonLayout.setOnClickListener(this);
    }

    /**
     * The navigation click listener is built with this activity; the toolbar is set as the support
     * action bar before it gets that listener.
     */
    public final void initToolbar() {
        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle(R.string.menu_text_feedback);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void findViews() {
        mainEdit = findViewById(R.id.feedback_main_edit);
        nextEdit = findViewById(R.id.feedback_next_edit);
        buttonLayout = findViewById(R.id.feedback_button_layout);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_button_layout:
                submitFeedback();
                break;
        }
    }

    /**
     * Chooses one of three messages. An empty message gives no_empty. A message with an email that
     * is empty or lacks "@" gives not_email. Otherwise the result is success and the activity
     * finishes. For example, "slow scan" with "a@b" succeeds, while the same message with "ab"
     * shows not_email.
     */
    public final void submitFeedback() {
        boolean isOk = false;
        int resId = R.string.lbl_feedback_no_empty;
        if (!TextUtils.isEmpty(mainEdit.getText())) {
            String email = nextEdit.getText().toString();
            // The only email check is for an "@" character, so "@" by itself passes.
            if (!TextUtils.isEmpty(email) && email.contains("@")) {
                resId = R.string.lbl_feedback_success;
                isOk = true;
            } else {
                resId = R.string.lbl_feedback_not_email;
            }
        }
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
        if (isOk) {
            finish();
        }
    }
}
