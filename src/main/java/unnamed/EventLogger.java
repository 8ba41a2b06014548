package unnamed;

import android.arch.lifecycle.MethodCallsLogger;

/**
 * Records which lifecycle callbacks were already called for an event, so none runs twice.
 */
public class EventLogger extends MethodCallsLogger {
}
