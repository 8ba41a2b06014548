package unnamed;

import android.view.View;

import com.quameza.security.components.fragment.ToolFragment_ViewBinding;
import com.quameza.security.components.fragment.ToolFragment;

/**
 * Click on the Tools tab's notification cleaner card: hands the view to the fragment's onClick.
 */
public class NotifyClickListener implements View.OnClickListener {
    public final ToolFragment_ViewBinding binding;
    public final ToolFragment fragment;

    public NotifyClickListener(ToolFragment_ViewBinding binding, ToolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // All handling is in the fragment's onClick; this class only passes the clicked view on.
        fragment.onClick(v);
    }
}
