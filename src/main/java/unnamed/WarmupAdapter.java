/*
 * Task collector that appends an advertising id task to the base task list when the session has
 * advertising info and extra tasks are enabled.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WarmupAdapter extends TaskCollector {
    public WarmupAdapter(Context context, String resultCallbackUrl, boolean sandbox) {
        super(context, resultCallbackUrl, sandbox);
    }

    public static WarmupAdapter create(String resultCallbackUrl, Context context, boolean sandbox) {
        // Shared collector state is set up with the context and sandbox flag before the adapter is
        // built.
        TaskCollector.initialize(context, sandbox);
        return new WarmupAdapter(context, resultCallbackUrl, sandbox);
    }

    @Override
    public final List<Callable<Void>> collectTasks(Session session, Context context, SignalMessage callback, InterceptedRequest interceptedHtmlRequest) {
        // With no advertising info or with includeExtra off, the base list is returned as is.
        // Otherwise the base tasks are copied and the extra task, bound to the current session
        // index, goes last.
        if (session.getAdvertisingInfo() == null || !this.includeExtra) {
            return super.collectTasks(session, context, callback, interceptedHtmlRequest);
        }
        int currentSession = session.getSessionIndex();
        List<Callable<Void>> result = new ArrayList();
        result.addAll(super.collectTasks(session, context, callback, interceptedHtmlRequest));
        result.add(new AdvertisingIdTask(session, "", "", callback, currentSession, 24));
        return result;
    }
}
