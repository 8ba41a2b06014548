/*
 * A dialog-styled activity that a caller opens with start(), passing a dialog kind, an icon and
 * four texts as extras. onCreate reads the extras, binds the views and fills them, keeping layout
 * defaults for any text or icon that is missing. Taps on the two blank areas, the ignore button or
 * the clean button all close the dialog. Only the clean button also runs the action chosen by
 * dialogId and reports result code 11 to the caller. onResume and onPause report page begin and
 * end to analytics.
 */
package com.quameza.security.components.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;

import unnamed.Analytics;
import unnamed.DialogActionHelper;
import unnamed.Logger;

public class DialogActivity extends Activity implements View.OnClickListener {

    private final static String PARAM_ID = "id";
    private final static String PARAM_IMG_ID = "img";
    private final static String PARAM_TITLE = "title";
    private final static String PARAM_SUB_TITLE = "subTitle";
    private final static String PARAM_IGNORE_BUTTON = "ignoreButton";
    private final static String PARAM_CLEAN_BUTTON = "cleanButton";

    /**
     * These ids double as the request code in start(), so the caller's onActivityResult can tell
     * which dialog returned.
     */
    public final static int ID_ANTIVIRUS_DIALOG = 3;
    public final static int ID_CLEAN_DIALOG = 4;
    public final static int ID_BOOST_DIALOG = 5;

    private final static int RESULT_CODE_OK_FINISH = 11;

    public RelativeLayout blankTopLayout;
    public RelativeLayout blankBottomLayout;
    public TextView ignoreButton;
    public TextView cleanButton;
    public TextView titleText;
    public TextView subTitleText;
    public ImageView iconImage;

    /**
     * Set from the extras in onCreate and read by runAction; a missing extra leaves it 0, which
     * selects no action.
     */
    public int dialogId;

    public DialogActivity() {
    }

    /**
     * The id is stored in the extras and also used as the request code. For example,
     * start(activity, ID_CLEAN_DIALOG, ...) later returns requestCode 4 to the caller.
     */
    public static void start(Activity activity, int id, int resId, String title, String subTitle,
                             String ignoreButton, String cleanButton) {
        Intent intent = new Intent(activity, DialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_ID, id);
        bundle.putInt(PARAM_IMG_ID, resId);
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_SUB_TITLE, subTitle);
        bundle.putString(PARAM_IGNORE_BUTTON, ignoreButton);
        bundle.putString(PARAM_CLEAN_BUTTON, cleanButton);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);

        Intent intent = getIntent();
        // Defaults of 0 mean "not given": no icon is set and runAction falls through to its
        // default case.
        dialogId = intent.getIntExtra(PARAM_ID, 0);
        int imgId = intent.getIntExtra(PARAM_IMG_ID, 0);
        String title = intent.getStringExtra(PARAM_TITLE);
        String subTitle = intent.getStringExtra(PARAM_SUB_TITLE);
        String ignoreButton = intent.getStringExtra(PARAM_IGNORE_BUTTON);
        String cleanButton = intent.getStringExtra(PARAM_CLEAN_BUTTON);

        // Views must be bound before showContent, which writes into them.
        bindViews();
        showContent(imgId, title, subTitle, ignoreButton, cleanButton);
    }

    public final void showContent(int imgId, String title, String subTitle, String ignoreButton,
                             String cleanButton) {
        // A zero resource id skips the icon and keeps the layout's image. A non-zero id that does
        // not exist makes getDrawable throw.
        if (imgId != 0) {
            iconImage.setImageDrawable(getResources().getDrawable(imgId));
        }
        // Null and empty strings are both skipped, so each text view keeps its layout text.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleText.setText(subTitle);
        }
        if (!TextUtils.isEmpty(ignoreButton)) {
            this.ignoreButton.setText(ignoreButton);
        }
        if (!TextUtils.isEmpty(cleanButton)) {
            this.cleanButton.setText(cleanButton);
        }
    }

    public final void bindViews() {
        blankTopLayout = findViewById(R.id.dialog_blank_layout_top);
        blankBottomLayout = findViewById(R.id.dialog_blank_layout_bottom);

        iconImage = findViewById(R.id.dialog_img);
        titleText = findViewById(R.id.dialog_title);
        subTitleText = findViewById(R.id.dialog_subTitle);
        ignoreButton = findViewById(R.id.dialog_ignore);
        cleanButton = findViewById(R.id.dialog_clean);

        // The same listener handles all four views; onClick tells them apart by view id.
        ignoreButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        blankTopLayout.setOnClickListener(this);
        blankBottomLayout.setOnClickListener(this);
    }

    public final void runAction() {
        // Dispatches on the kind given to start(); any other value, including the default 0, does
        // nothing.
        switch (dialogId) {
            case ID_ANTIVIRUS_DIALOG:
                DialogActionHelper.runAntivirus(this);
                break;
            case ID_CLEAN_DIALOG:
                DialogActionHelper.runClean(this);
                break;
            case ID_BOOST_DIALOG:
                DialogActionHelper.runBoost(this);
                break;
            default:
                break;
        }
    }

    public final void setResultOk() {
        // Without this call the caller receives the activity's default result, which is what the
        // ignore and blank-area paths leave.
        setResult(RESULT_CODE_OK_FINISH);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.getInstance().onPageEnd(this, getLocalClassName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().onPageBegin(this, getLocalClassName());
    }

    /**
     * Each known id logs its own message before the shared finish() below. Unknown ids return
     * early and keep the dialog open.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_blank_layout_top:
                Logger.info(
                        "demo", "点击上部空白退出");
                break;
            case R.id.dialog_blank_layout_bottom:
                Logger.info(
                        "demo", "点击下半空白退出");
                break;
            case R.id.dialog_ignore:
                Logger.info("demo", "点击忽略退出");
                break;
            case R.id.dialog_clean:
                Logger.info("demo", "点击清理退出");
                // Runs the action before setting the result, and both happen before finish() so
                // the result reaches the caller.
                runAction();
                setResultOk();
                break;
            default:
                return;
        }
        finish();
    }
}
