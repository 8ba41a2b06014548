package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import mobi.melvono.adlibrary.R;

/**
 * The charger settings dialog: one checkbox per setting, each change stored at once.
 */
public final class SettingDialogs {

    private SettingDialogs() {
    }

    public static Dialog create(final Context context, final List<SettingConfigs.Setting> settings) {
        CharSequence[] labels = new CharSequence[settings.size()];
        boolean[] checked = new boolean[settings.size()];
        // The checked states are a snapshot taken when the dialog is built.
        for (int i = 0; i < settings.size(); i++) {
            labels[i] = context.getString(settings.get(i).labelRes);
            checked[i] = settings.get(i).checked;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.chargersdk_setting_title)
                .setMultiChoiceItems(labels, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Each tap is stored at once; the index is the setting's place in the list
                        // passed in.
                        SettingConfigs.of(context).set(settings.get(which), isChecked);
                    }
                })
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
