package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.bean.AppInfo;

import java.util.HashSet;
import java.util.List;

/**
 * Rows of flagged apps (icon, name, virus text) with a check box each; selectedPackages holds the
 * checked packages, all of them at first.
 */
public class VirusListAdapter extends BaseAdapter {
    public final Context context;
    public final List<AppInfo> apps;
    /**
     * Keyed by package name, so rows that share a package are checked and unchecked together.
     */
    public HashSet<String> selectedPackages = new HashSet<>();

    public VirusListAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
        // Every app starts checked.
        for (AppInfo app : apps) {
            selectedPackages.add(app.getPackageName());
        }
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they follow the list order, not the app.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.virus_list_item, parent, false);
        final AppInfo app = apps.get(position);
        ((ImageView) view.findViewById(R.id.virus_list_item_icon)).setImageDrawable(app.getAppIcon());
        ((TextView) view.findViewById(R.id.virus_list_item_name)).setText(app.getAppName() != null ? app.getAppName() : app.getPackageName());
        ((TextView) view.findViewById(R.id.virus_list_item_info)).setText(app.getVirusInfo());
        CheckBox check = view.findViewById(R.id.virus_list_item_check);
        // The listener is cleared before setChecked. A recycled view still holds the previous
        // row's listener, which would otherwise write this row's state under that row's package.
        check.setOnCheckedChangeListener(null);
        check.setChecked(selectedPackages.contains(app.getPackageName()));
        check.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedPackages.add(app.getPackageName());
            } else {
                selectedPackages.remove(app.getPackageName());
            }
        });
        return view;
    }
}
