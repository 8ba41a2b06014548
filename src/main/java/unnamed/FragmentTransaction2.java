package unnamed;

import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

/**
 * A batch of page operations on a WindowFragmentManager, applied at commit.
 */
public abstract class FragmentTransaction2 {

    public abstract FragmentTransaction2 add(WindowFragment fragment, String tag);

    public abstract FragmentTransaction2 add(int containerViewId, WindowFragment fragment, String tag);

    public abstract FragmentTransaction2 attach(WindowFragment fragment);

    public abstract FragmentTransaction2 remove(WindowFragment fragment);

    public abstract FragmentTransaction2 detach(WindowFragment fragment);

    public abstract int commit();

    public abstract int commitAllowingStateLoss();
}
