package unnamed;

import android.widget.CompoundButton;

import com.quameza.security.manager.junk.type.BaseJunkInfo;

/**
 * A row's check box marks its junk entry for cleaning or not.
 */
public class JunkCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseJunkInfo item;

    public JunkCheckListener(BaseJunkInfo item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is kept on the entry, not the row, so it survives the row view being reused
        // for another entry.
        item.setChecked(isChecked);
    }
}
