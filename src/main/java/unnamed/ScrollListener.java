package unnamed;

import android.view.View;

import com.quameza.security.components.view.TestActivity;
import com.quameza.security.components.widget.MyScrollView;

/**
 * Test screen: the title bar shows once the page is scrolled past the threshold and hides again
 * within it.
 */
public class ScrollListener implements MyScrollView.ScrollChangeListener {
    public final TestActivity activity;

    public ScrollListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollThreshold(boolean withinThreshold) {
        activity.textRoot.setVisibility(withinThreshold ? View.GONE : View.VISIBLE);
    }
}
