package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;

import java.util.List;

/**
 * Rows of an app's requested permissions, each shown by the system's label for it (or its name
 * where the system has none).
 */
public class PermissionAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> permissions;

    public PermissionAdapter(Context context, List<String> permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public int getCount() {
        return permissions.size();
    }

    @Override
    public Object getItem(int position) {
        return permissions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as id; rows have no stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only its text is set again below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.permission_list_item, parent, false);
        String name = permissions.get(position);
        CharSequence label = name;
        try {
            // A name the system doesn't know throws NameNotFoundException, caught below.
            PermissionInfo info = context.getPackageManager().getPermissionInfo(name, 0);
            CharSequence systemLabel = info.loadLabel(context.getPackageManager());
            // An empty label would leave the row blank, so the name stays then.
            if (systemLabel != null && systemLabel.length() > 0) {
                label = systemLabel;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown permission shows its name.
        }
        ((TextView) view.findViewById(R.id.permission_list_item_text)).setText(label);
        return view;
    }
}
