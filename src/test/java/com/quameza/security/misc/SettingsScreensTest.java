package com.quameza.security.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.notification.library.mylibrary.GuidActivity;
import com.quameza.security.MyApplication;
import com.quameza.security.components.view.AboutUsActivity;
import com.quameza.security.components.view.BatterySaverActivity;
import com.quameza.security.components.view.ExitAppDialogActivity;
import com.quameza.security.components.view.FeedbackActivity;
import com.quameza.security.components.view.LanguageSettingActivity;
import com.quameza.security.components.view.SettingsActivity;
import com.quameza.security.components.view.TestActivity;
import com.quameza.security.components.widget.MyScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import unnamed.SettingsPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Test
    public void settingsTogglesProtectionKeptAcrossRestartAndOpensScreens() {
        SettingsActivity a = Robolectric.setupActivity(SettingsActivity.class);
        // Protection is on by default.
        assertTrue(SettingsPrefs.isProtectionOpen(a));
        a.findViewById(R.id.setting_protection_door).performClick();
        assertFalse(SettingsPrefs.isProtectionOpen(a));
        // The lock switch leaves protection alone. A freshly built screen still reads it as off,
        // so the off state was stored.
        a.findViewById(R.id.setting_lock_door).performClick();
        assertFalse(SettingsPrefs.isProtectionOpen(Robolectric.setupActivity(SettingsActivity.class)));

        a.findViewById(R.id.setting_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.setting_language).performClick();
        assertEquals(LanguageSettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.setting_notify_door).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void languageChoiceIsAppliedAndKept() {
        // A French default makes the switch to English observable.
        Locale.setDefault(Locale.FRANCE);
        LanguageSettingActivity a = Robolectric.setupActivity(LanguageSettingActivity.class);
        ListView list = a.findViewById(R.id.language_list_view);
        // List position 1 is English. The id argument is unused by the check that follows.
        list.performItemClick(null, 1, 1);
        assertEquals("en", SettingsPrefs.getLanguage(a));
        assertEquals("en", a.getApplicationContext().getResources().getConfiguration().locale.getLanguage());
        ListView again = Robolectric.setupActivity(LanguageSettingActivity.class).findViewById(R.id.language_list_view);
        // A reopened screen marks the stored choice as checked.
        assertEquals(1, again.getCheckedItemPosition());

        // The next start, on a French system, runs in the stored choice.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        ((MyApplication) a.getApplication()).onCreate();
        assertEquals("en", a.getApplicationContext().getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void feedbackShowsErrorsAndClosesOnValidForm() {
        FeedbackActivity a = Robolectric.setupActivity(FeedbackActivity.class);
        View submit = a.findViewById(R.id.feedback_button_layout);
        ((EditText) a.findViewById(R.id.feedback_next_edit)).setText("me@example.org");
        // A valid address with an empty message is rejected as empty.
        submit.performClick();
        assertEquals(a.getString(R.string.lbl_feedback_no_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.feedback_main_edit)).setText("slow scan");
        ((EditText) a.findViewById(R.id.feedback_next_edit)).setText("me.example.org");
        submit.performClick();
        assertEquals(a.getString(R.string.lbl_feedback_not_email), ShadowToast.getTextOfLatestToast());
        // A rejected form keeps the screen open. Only the valid form below closes it.
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.feedback_next_edit)).setText("me@example.org");
        submit.performClick();
        assertEquals(a.getString(R.string.lbl_feedback_success), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void exitDialogCancelsOrQuits() {
        ExitAppDialogActivity a = Robolectric.setupActivity(ExitAppDialogActivity.class);
        // Tapping the dialog's background does not dismiss it.
        a.findViewById(R.id.ll_exit_ad_bg).performClick();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.exit_cancel_button).performClick();
        assertTrue(a.isFinishing());
        ExitAppDialogActivity b = Robolectric.setupActivity(ExitAppDialogActivity.class);
        b.findViewById(R.id.exit_quit_button).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void testScreenShowsTitlePastThreshold() {
        TestActivity a = Robolectric.setupActivity(TestActivity.class);
        MyScrollView scroll = a.findViewById(R.id.text_scroll_view);
        int threshold = scroll.scrollThreshold;
        // ScrollView clamps scrollTo to its content's range, so it is measured and laid out at 480
        // × 800 first. Without this the scroll would stay at 0.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 800);
        // The title shows only strictly past the threshold. Exactly at it, the title hides again.
        scroll.scrollTo(0, threshold + 10);
        assertEquals(View.VISIBLE, a.textRoot.getVisibility());
        scroll.scrollTo(0, threshold);
        assertEquals(View.GONE, a.textRoot.getVisibility());
    }

    @Test
    public void batterySaverRunsItsStepsToResult() throws Exception {
        BatterySaverActivity a = Robolectric.setupActivity(BatterySaverActivity.class);
        TextView state = a.findViewById(R.id.battery_saver_text);
        // Polls for up to 15 s, advancing the main looper 100 ms per turn so each step runs.
        long end = System.currentTimeMillis() + 15000;
        while (!state.getText().toString().equals(a.getString(R.string.battery_saver_done)) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The finished run counts ten progress steps.
        assertEquals(10, BatterySaverActivity.getProgressCount(a));
        assertEquals(a.getString(R.string.battery_saver_done), state.getText().toString());
    }

    @Test
    public void guideOpensNotificationAccessSettings() {
        GuidActivity a = Robolectric.setupActivity(GuidActivity.class);
        a.findViewById(R.id.guid_open_button).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, next.getAction());
    }
}
