/*
 * Plain stand-in for the decoder base behind SimpleSubtitleDecoder and DecoderThread (ExoPlayer's
 * SimpleDecoder: buffer queues, flush and release around a decode thread, which would outgrow its
 * callers). It keeps the input and output buffers; runDecoder() decodes the queued inputs once on
 * the calling thread, each into a free output buffer, and keeps the first error.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class SimpleDecoder<I, O, E extends Exception> {

    public final ArrayDeque<I> queuedInputs = new ArrayDeque<>();
    public final ArrayDeque<O> availableOutputs = new ArrayDeque<>();
    public final ArrayDeque<O> decodedOutputs = new ArrayDeque<>();
    public int initialInputBufferSize;
    public E error;

    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        for (int i = 0; i < inputBuffers.length; i++) {
            inputBuffers[i] = createInputBuffer();
        }
        for (int i = 0; i < outputBuffers.length; i++) {
            outputBuffers[i] = createOutputBuffer();
            availableOutputs.add(outputBuffers[i]);
        }
    }

    public final void setInitialInputBufferSize(int size) {
        initialInputBufferSize = size;
    }

    public void releaseOutputBuffer(O outputBuffer) {
        // Puts the buffer back without clearing it or waking a decode thread, unlike ExoPlayer,
        // which clears it and resumes decoding.
        synchronized (this) {
            availableOutputs.add(outputBuffer);
        }
    }

    public abstract I createInputBuffer();

    public abstract O createOutputBuffer();

    public abstract E decode(I inputBuffer, O outputBuffer, boolean reset);

    public static void runDecoder(SimpleDecoder decoder) {
        decoder.decodeQueued();
    }

    private void decodeQueued() {
        while (true) {
            I input;
            O output;
            synchronized (this) {
                if (error != null || queuedInputs.isEmpty() || availableOutputs.isEmpty()) {
                    return;
                }
                input = queuedInputs.poll();
                output = availableOutputs.poll();
            }
            E e = decode(input, output, false);
            synchronized (this) {
                if (e != null) {
                    error = e;
                } else {
                    decodedOutputs.add(output);
                }
            }
        }
    }
}
