/*
 * Plain stand-in for the time-stretch engine behind TempoPitchProcessor (ExoPlayer's Sonic: pitch-
 * synchronous overlap-add would outgrow its one caller). It changes the rate by linear
 * resampling at the set speed, so tempo and pitch change together; the pitch setting is kept but
 * not applied.
 */
package unnamed;

import java.nio.ShortBuffer;
import java.util.Arrays;

public final class Stretcher {

    public final int sampleRate;
    public final int channels;
    public float speed = 1f;
    public float pitch = 1f;

    /** Queued input samples (interleaved), inputFrames frames of them. */
    public short[] input = new short[0];
    public int inputFrames;
    /** Read position in input frames. */
    public double readPosition;
    /** Produced samples (interleaved), outputFrames frames of them. */
    public short[] output = new short[0];
    public int outputFrames;

    public Stretcher(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void queueInput(ShortBuffer buffer) {
        int frames = buffer.remaining() / channels;
        input = ensure(input, (inputFrames + frames) * channels);
        buffer.get(input, inputFrames * channels, frames * channels);
        inputFrames += frames;
        resample(false);
    }

    /** Resamples the rest, the last frame included. */
    public void queueEndOfStream() {
        resample(true);
    }

    public int getFramesAvailable() {
        return outputFrames;
    }

    /** Moves as many produced frames as fit into the buffer. */
    public void getOutput(ShortBuffer buffer) {
        int frames = Math.min(buffer.remaining() / channels, outputFrames);
        buffer.put(output, 0, frames * channels);
        System.arraycopy(output, frames * channels, output, 0, (outputFrames - frames) * channels);
        outputFrames -= frames;
    }

    private void resample(boolean end) {
        int last = end ? inputFrames : inputFrames - 1;
        while (readPosition < last) {
            int frame = (int) readPosition;
            float fraction = (float) (readPosition - frame);
            int next = Math.min(frame + 1, inputFrames - 1);
            output = ensure(output, (outputFrames + 1) * channels);
            for (int c = 0; c < channels; c++) {
                int a = input[frame * channels + c];
                int b = input[next * channels + c];
                output[outputFrames * channels + c] = (short) (a + (b - a) * fraction);
            }
            outputFrames++;
            readPosition += speed;
        }
        int consumed = Math.min((int) readPosition, inputFrames);
        System.arraycopy(input, consumed * channels, input, 0, (inputFrames - consumed) * channels);
        inputFrames -= consumed;
        readPosition -= consumed;
    }

    private static short[] ensure(short[] array, int size) {
        return array.length >= size ? array : Arrays.copyOf(array, Math.max(size, array.length * 2));
    }
}
