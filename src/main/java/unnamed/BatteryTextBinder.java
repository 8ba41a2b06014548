package unnamed;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

import mobi.melvono.adlibrary.R;

/**
 * Shows the battery percent, and the time to full charge while charging ("charged" when full). The
 * time comes from the system's estimate, else from the typical rate of the charger type.
 */
public class BatteryTextBinder implements ViewDataBinder.Binder<TextView, BatteryProvider.BatteryInfo> {
    /** Typical minutes per percent: AC / USB or wireless. */
    public static final double AC_MINUTES_PER_PERCENT = 1.2;
    public static final double USB_MINUTES_PER_PERCENT = 2.4;

    public final ChargerFragment fragment;
    public final String format;
    public final Context context;
    public final TextView fullChargeText;
    public final LinearLayout fullChargeNameLayout;
    public final TextView hourText;
    public final TextView minuteText;

    public BatteryTextBinder(ChargerFragment fragment, String format, Context context, TextView fullChargeText,
                             LinearLayout fullChargeNameLayout, TextView hourText, TextView minuteText) {
        this.fragment = fragment;
        this.format = format;
        this.context = context;
        this.fullChargeText = fullChargeText;
        this.fullChargeNameLayout = fullChargeNameLayout;
        this.hourText = hourText;
        this.minuteText = minuteText;
    }

    @Override
    public void bind(TextView view, BatteryProvider.BatteryInfo info) {
        // The percent is shown in every state, before the full and not-charging cases return
        // early.
        view.setText(String.format(format, info.percent));
        // Full is checked before charging, so a full battery still on the charger shows "charged"
        // rather than a time.
        if (info.isFull()) {
            fullChargeText.setText(R.string.chargersdk_charged);
            fullChargeNameLayout.setVisibility(View.GONE);
            return;
        }
        if (!info.isCharging()) {
            // Cleared so no earlier time stays on screen after unplugging.
            fullChargeText.setText("");
            fullChargeNameLayout.setVisibility(View.GONE);
            return;
        }
        long minutes = minutesToFull(info);
        fullChargeText.setText(R.string.chargersdk_full_charge_in);
        fullChargeNameLayout.setVisibility(View.VISIBLE);
        // Minutes split into hours and the rest, e.g. 130 gives 2 h and 10 min.
        hourText.setText(context.getString(R.string.chargersdk_hour, minutes / 60));
        minuteText.setText(context.getString(R.string.chargersdk_minute, minutes % 60));
    }

    public long minutesToFull(BatteryProvider.BatteryInfo info) {
        // computeChargeTimeRemaining exists only from Android 9 (API 28) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // The platform gives -1 when it has no estimate, so only positive values are used.
            long millis = manager != null ? manager.computeChargeTimeRemaining() : -1;
            if (millis > 0) {
                // Rounds up to whole minutes: 60,001 ms gives 2.
                return (millis + 59999) / 60000;
            }
        }
        double rate = info.plugged == BatteryManager.BATTERY_PLUGGED_AC ? AC_MINUTES_PER_PERCENT : USB_MINUTES_PER_PERCENT;
        // E.g. 40 percent on AC: 60 × 1.2 = 72 minutes; on USB or wireless: 60 × 2.4 = 144.
        return Math.round((100 - info.percent) * rate);
    }
}
