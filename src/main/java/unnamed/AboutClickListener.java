package unnamed;

import android.view.View;

import com.quameza.security.components.fragment.MeFragment_ViewBinding;
import com.quameza.security.components.fragment.MeFragment;

/**
 * Click on the Me tab's about item: hands the view to the fragment's onClick.
 */
public class AboutClickListener implements View.OnClickListener {
    public final MeFragment_ViewBinding binding;
    public final MeFragment fragment;

    public AboutClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's onClick receives the clicked view itself, so one handler can tell its
        // items apart.
        fragment.onClick(v);
    }
}
