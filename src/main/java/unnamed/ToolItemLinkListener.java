package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.quameza.security.components.widget.CustomToolItemView;

/**
 * Tap on a recommended app in the Tools tab: opens its link, or its store page when it has none.
 * The adapter hands the app's package name as the first string.
 */
public class ToolItemLinkListener implements View.OnClickListener {
    public final CustomToolItemView view;
    public final String packageName;
    public final String link;

    public ToolItemLinkListener(CustomToolItemView view, String packageName, String link) {
        this.view = view;
        this.packageName = packageName;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        Context context = CustomToolItemView.getItemContext(view);
        String target = !TextUtils.isEmpty(link) ? link : "market://details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        // Lets the activity start even when the item's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error("ToolItemLink", "no app opens " + target);
        }
    }
}
