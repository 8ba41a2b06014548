package com.quameza.security.components.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ant.security.cleaner.junk.R;

import java.util.Arrays;
import java.util.Locale;

import unnamed.LanguageItemClickListener;
import unnamed.NavigationClickListener;
import unnamed.SettingsPrefs;

/**
 * Language choice: the app's languages (language_names/language_codes); the chosen one is kept in
 * SettingsPrefs and applied to the app's resources at once. An empty code follows the system.
 */
public class LanguageSettingActivity extends BaseActivity {
    public ListView listView;
    public String[] codes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        Toolbar toolbar = findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle(R.string.language_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // language_codes and language_names are parallel: row i of the list selects codes[i].
        codes = getResources().getStringArray(R.array.language_codes);
        listView = findViewById(R.id.language_list_view);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.language_names)));
        // A stored code missing from the list (indexOf gives -1) checks the first row instead.
        listView.setItemChecked(Math.max(0, Arrays.asList(codes).indexOf(SettingsPrefs.getLanguage(this))), true);
        listView.setOnItemClickListener(new LanguageItemClickListener(this));
    }

    /**
     * Keeps the language at the given row and applies it.
     */
    public void selectLanguage(int position) {
        SettingsPrefs.setLanguage(this, codes[position]);
        applyLanguage(this);
        // recreate() rebuilds this screen so its texts use the new locale.
        recreate();
    }

    /**
     * Sets the stored language (or the system's) on the app's and this context's resources.
     */
    public static void applyLanguage(Context context) {
        String code = SettingsPrefs.getLanguage(context);
        // The code is used as a language only, e.g. "fr". setDefault changes formatting for the
        // whole process.
        Locale locale = TextUtils.isEmpty(code) ? Resources.getSystem().getConfiguration().locale : new Locale(code);
        Locale.setDefault(locale);
        // Both are updated because the activity's Resources can be a different object from the
        // application's.
        for (Resources res : new Resources[]{context.getApplicationContext().getResources(), context.getResources()}) {
            // Works on a copy; the change takes effect only through updateConfiguration.
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
