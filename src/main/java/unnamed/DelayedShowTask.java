/*
 * A Runnable that calls the helper's show with the stored activity, passing null as the second
 * argument, whenever it is executed.
 */
package unnamed;

import android.app.Activity;

public class DelayedShowTask implements Runnable {
    public final AdShowHelper owner;
    public final Activity activity;

    public DelayedShowTask(final AdShowHelper owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.owner.show(this.activity, null);
    }
}
