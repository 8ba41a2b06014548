/*
 * Stand-in for the engine's telemetry service (scan and Wi-Fi check statistics): the service can't be
 * had, so an event is only written to the engine log, and nothing is sent.
 */
package com.cyroza.engine.report;

import com.cyroza.engine.util.Logger;

public final class EventReporter {
    private EventReporter() {
    }

    public static void report(Object event) {
        if (event != null) {
            Logger.info("EventReporter", "event: %s", event);
        }
    }
}
