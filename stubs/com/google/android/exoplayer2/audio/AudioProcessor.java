/*
 * Stand-in for ExoPlayer's AudioProcessor (ExoPlayer is not served by Maven Central): the members the
 * app's processor overrides.
 */
package com.google.android.exoplayer2.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {

    /** An empty, direct buffer in native order. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Thrown when a processor can't take the given input format. */
    final class UnhandledFormatException extends Exception {
        public UnhandledFormatException(int sampleRate, int channelCount, int encoding) {
            super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels in encoding "
                    + encoding);
        }
    }

    /** Configures the input format; returns whether it changed, so a flush is needed. */
    boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException;

    boolean isActive();

    /** Output channel count. */
    int getOutputChannelCount();

    /** Output encoding. */
    int getOutputEncoding();

    /** Queues input; its bytes from position to limit are taken. */
    void queueInput(ByteBuffer buffer);

    /** Marks the end of the input. */
    void queueEndOfStream();

    /** Returns the output produced so far. */
    ByteBuffer getOutput();

    /** Whether the end was queued and all output was taken. */
    boolean isEnded();

    void flush();

    void reset();
}
