package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.manager.junk.type.BaseJunkInfo;

import java.util.List;

/**
 * Rows of the junk list: icon, name, size and a check box that marks the entry for cleaning.
 */
public class JunkListAdapter extends BaseAdapter {
    public final Context context;
    public final List<BaseJunkInfo> items;

    public JunkListAdapter(Context context, List<BaseJunkInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BaseJunkInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order and are not stable across
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; a new one is inflated only when none is given.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_junk, parent, false);
        // The size line shows negative sizes as 0, matching how the clean totals them.
        final BaseJunkInfo item = getItem(position);
        ((ImageView) view.findViewById(R.id.junk_item_icon)).setImageDrawable(item.getIcon());
        ((TextView) view.findViewById(R.id.junk_item_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.junk_item_size)).setText(
                Formatter.formatFileSize(context, Math.max(0, item.getSize())));
        CheckBox check = view.findViewById(R.id.junk_item_check);
        // Detached before setChecked, or a recycled row's old listener would write this entry's
        // state onto the entry it showed before.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isChecked());
        // A fresh listener per bind ties the box to the entry now shown in this row.
        check.setOnCheckedChangeListener(new JunkCheckListener(item));
        return view;
    }
}
