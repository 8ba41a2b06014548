/*
 * Assembles a ParallelScanController step by step. Each with-method stores one part through the
 * controller's static setters and returns the builder for chaining. build checks that the context,
 * config, both strategies and the merger are set, assigns the merge slots from the first
 * strategy's name and returns the controller.
 */
package com.cyroza.engine.scan.control;

import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.scan.core.config.ScanConfigListener;
import com.cyroza.engine.scan.core.config.ScanOption;

public final class ScanSessionBuilder {
    public final ParallelScanController session;

    public ScanSessionBuilder(SdkModule module) {
        this.session = new ParallelScanController(module, (byte) 0);
    }

    public ScanSessionBuilder withOption(ScanOption option) {
        ParallelScanController.setScanConfig(session, option);
        return this;
    }

    public ScanSessionBuilder withFirstStrategy(ScanStrategy strategy) {
        ParallelScanController.setFirstStrategy(session, strategy);
        return this;
    }

    public ScanSessionBuilder withSecondStrategy(ScanStrategy strategy) {
        ParallelScanController.setSecondStrategy(session, strategy);
        return this;
    }

    public ScanSessionBuilder withListener(ScanConfigListener listener) {
        // The listener passed here is stored as the merger that combines the two engines' records.
        ParallelScanController.setMerger(session, listener);
        return this;
    }

    public ParallelScanController build() {
        // The parts are checked in order, so the first missing one decides the exception message.
        // Nothing is changed until every check passes.
        if (ParallelScanController.getContext(session) == null) {
            throw new IllegalArgumentException("context is unset");
        }
        if (ParallelScanController.getScanConfig(session) == null) {
            throw new IllegalArgumentException("scanner config is unset");
        }
        if (ParallelScanController.getFirstStrategy(session) == null) {
            throw new IllegalArgumentException("first mController is unset");
        }
        if (ParallelScanController.getSecondStrategy(session) == null) {
            throw new IllegalArgumentException("second mController is unset");
        }
        if (ParallelScanController.getMerger(session) == null) {
            throw new IllegalArgumentException("output truster is unset");
        }

        // A first strategy named local takes slot 1 and leaves slot 2 to the second strategy. Any
        // other name swaps the two.
        if ("local".equals(ParallelScanController.getFirstStrategy(session).getName())) {
            ParallelScanController.setFirstSlot(session, 1);
            ParallelScanController.setSecondSlot(session, 2);
        } else {
            ParallelScanController.setFirstSlot(session, 2);
            ParallelScanController.setSecondSlot(session, 1);
        }

        // Returns the same instance each time, so calling build again reassigns the slots on one
        // shared controller.
        return session;
    }

}
