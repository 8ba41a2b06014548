/*
 * Stand-in for ExoPlayer's AudioProcessor (ExoPlayer is not served by Maven Central), under the
 * shortened member names the app's processor overrides: a(int,int,int) configure, c() output
 * channel count, d() output encoding, a() is ended, a(ByteBuffer) queue input, b() get output,
 * e() queue end of stream.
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
    boolean a(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException;

    boolean isActive();

    /** Output channel count. */
    int c();

    /** Output encoding. */
    int d();

    /** Queues input; its bytes from position to limit are taken. */
    void a(ByteBuffer buffer);

    /** Marks the end of the input. */
    void e();

    /** Returns the output produced so far. */
    ByteBuffer b();

    /** Whether the end was queued and all output was taken. */
    boolean a();

    void flush();

    void reset();
}
