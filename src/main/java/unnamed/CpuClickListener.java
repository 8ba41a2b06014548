package unnamed;

import android.view.View;

import com.quameza.security.components.fragment.ToolFragment_ViewBinding;
import com.quameza.security.components.fragment.ToolFragment;

/**
 * Click on the Tools tab's CPU cooler card: hands the view to the fragment's onClick.
 */
public class CpuClickListener implements View.OnClickListener {
    public final ToolFragment_ViewBinding binding;
    public final ToolFragment fragment;

    public CpuClickListener(ToolFragment_ViewBinding binding, ToolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view on unchanged. The fragment's onClick decides what to do from it.
        fragment.onClick(v);
    }
}
