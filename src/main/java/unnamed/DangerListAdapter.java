package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.bean.DangerListItem;
import com.quameza.security.components.view.VarusSaverResultActivity;

import java.util.List;

/**
 * Rows of the virus scan result: a flagged app (icon, name, virus text, uninstall and ignore) or
 * the real-time protection offer (enable); the buttons go to the screen's OnItemActionListener.
 */
public class DangerListAdapter extends BaseAdapter {
    public final Context context;
    public final List<DangerListItem> items;
    public final VarusSaverResultActivity.OnItemActionListener listener;

    public DangerListAdapter(Context context, List<DangerListItem> items, VarusSaverResultActivity.OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.danger_list_item, parent, false);
        DangerListItem item = items.get(position);
        // Any row whose id is not ID_VIRUS is treated as the protection offer.
        boolean virus = VarusSaverResultActivity.ID_VIRUS.equals(item.getId());
        ((ImageView) view.findViewById(R.id.danger_item_icon)).setImageDrawable(item.getDrawable());
        ((TextView) view.findViewById(R.id.danger_item_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.danger_item_content)).setText(item.getContent());
        View uninstall = view.findViewById(R.id.danger_item_uninstall);
        View ignore = view.findViewById(R.id.danger_item_ignore);
        View enable = view.findViewById(R.id.danger_item_enable);
        // All three buttons are set every time, since a recycled row may have shown the other
        // kind.
        uninstall.setVisibility(virus ? View.VISIBLE : View.GONE);
        ignore.setVisibility(virus ? View.VISIBLE : View.GONE);
        enable.setVisibility(virus ? View.GONE : View.VISIBLE);
        // Listeners are set on every bind so a recycled view reports its current position, not the
        // one it was made for.
        uninstall.setOnClickListener(v -> listener.onUninstallClick(position));
        ignore.setOnClickListener(v -> listener.onIgnoreClick(position));
        enable.setOnClickListener(v -> listener.onEnableProtectClick(position));
        return view;
    }
}
