package com.cyroza.engine.wifi.state;

import com.cyroza.engine.net.http.HttpResponse;

/**
 * Mutable flags and counters for one probe session. Nothing here ties the flags together, so any
 * combination is possible.
 */
public final class ProbeSession {
    public boolean active;
    public boolean finished;
    public boolean paused;
    public boolean ready;
    public int retries;
    public long startTime;
    public HttpResponse session;
    public boolean stopped;
    public int sequence;

    public final int getRetries() {
        return this.retries;
    }

    public final void setRetries(int value) {
        this.retries = value;
    }

    public final void setStartTime(long value) {
        this.startTime = value;
    }

    public final void setSession(HttpResponse response) {
        this.session = response;
    }

    public final void setActive(boolean value) {
        this.active = value;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setSequence(int value) {
        this.sequence = value;
    }

    public final void setReady(boolean value) {
        this.ready = value;
    }

    public final void setPaused(boolean value) {
        this.paused = value;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final HttpResponse getSession() {
        return this.session;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    /**
     * One-way: nothing in this class sets finished back to false.
     */
    public final void finish() {
        this.finished = true;
    }

    public final boolean isStopped() {
        return this.stopped;
    }

    /**
     * One-way like finish(); stopped is never reset here.
     */
    public final void stop() {
        this.stopped = true;
    }
}
