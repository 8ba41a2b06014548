package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quameza.security.components.view.LanguageSettingActivity;

/**
 * A tap on a language row selects that language.
 */
public class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final LanguageSettingActivity activity;

    public LanguageItemClickListener(LanguageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is passed as is, so row order must match the screen's language order.
        activity.selectLanguage(position);
    }
}
