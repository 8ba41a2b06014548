package unnamed;

import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

/**
 * A batch of page operations on a WindowFragmentManager, applied at commit.
 */
public abstract class WindowFragmentTransaction {

    /**
     * The forms without a container id leave the page's placement to the implementation.
     */
    public abstract WindowFragmentTransaction add(WindowFragment fragment, String tag);

    public abstract WindowFragmentTransaction add(int containerViewId, WindowFragment fragment, String tag);

    public abstract WindowFragmentTransaction attach(WindowFragment fragment);

    public abstract WindowFragmentTransaction remove(WindowFragment fragment);

    public abstract WindowFragmentTransaction detach(WindowFragment fragment);

    /**
     * Nothing takes effect until commit. The returned int is defined by the implementation.
     */
    public abstract int commit();

    public abstract int commitAllowingStateLoss();
}
