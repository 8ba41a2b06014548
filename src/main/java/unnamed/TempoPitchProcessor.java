/*
 * Wraps a Stretcher as an ExoPlayer AudioProcessor that changes the speed and pitch of 16-bit PCM
 * audio. configure records the format, flush builds a new Stretcher with the current speed and
 * pitch, queueInput feeds samples in and drains whatever output is ready into a reused direct
 * buffer, and getOutput hands that buffer over once. The Stretcher is created only in flush, so
 * flush has to run after configure and before queueInput or queueEndOfStream. Speed and pitch
 * changes reach the Stretcher at the next flush, and the byte counters restart there.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class TempoPitchProcessor implements AudioProcessor {

    /**
     * Both are kept within 0.1 to 8.0 by their setters; 1 means no change.
     */
    public float speed;
    public float pitch;
    /**
     * Stays at -1 until configure accepts a format, and reset sets it back to -1.
     */
    public int channelCount;
    public int sampleRate;
    public Stretcher stretcher;

    public long inputBytes;
    public long outputBytes;
    public boolean ended;

    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    /**
     * Holds pending output until getOutput takes it; EMPTY_BUFFER means nothing is pending.
     */
    public ByteBuffer outputBuffer;

    public TempoPitchProcessor() {
        speed =1;
        pitch=1;
        channelCount=-1;
        sampleRate=-1;
        buffer= EMPTY_BUFFER;
        shortBuffer=buffer.asShortBuffer();
        outputBuffer=EMPTY_BUFFER;
    }

    @Override
    public boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException {
        // only 16-bit PCM is supported
        if (encoding != 2) {
            throw new UnhandledFormatException(sampleRate, channelCount, encoding);
        }

        // Returning false tells the caller the format is unchanged, so configuring 44100 Hz stereo
        // twice returns true and then false.
        if (this.sampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        }

        this.sampleRate = sampleRate;
        this.channelCount = channelCount;

        return true;
    }

    @Override
    public int getOutputChannelCount() {
        return channelCount;
    }

    @Override
    public int getOutputEncoding() {
        // 16-bit PCM
        return 2;
    }

    public float setPitch(float pitch) {
        // Out-of-range values are clamped, so 10 is stored and returned as 8.0.
        this.pitch =  MediaUtil.constrain(pitch, 0.1F, 8.0F);
        return this.pitch;
    }

    public float setSpeed(float speed) {
        this.speed = MediaUtil.constrain(speed, 0.1F, 8.0F);
        return this.speed;
    }


    @Override
    public boolean isActive() {
        // Active only when speed or pitch differs from 1 by at least 0.01, so speed 1.005 with
        // pitch 1 leaves the processor bypassed.
        return Math.abs(speed - 1.0F) >= 0.01F || Math.abs(pitch  - 1.0F) >= 0.01F;
    }

    @Override
    public void flush() {
        // A new Stretcher discards any samples still buffered in the old one; buffer itself is
        // kept for reuse.
        stretcher = new Stretcher(sampleRate, channelCount);
        stretcher.setSpeed(speed);
        stretcher.setPitch(pitch);

        outputBuffer=AudioProcessor.EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;

        ended = false;
    }

    @Override
    public void reset() {

        stretcher=null;
        buffer= EMPTY_BUFFER;
        shortBuffer=buffer.asShortBuffer();
        outputBuffer=EMPTY_BUFFER;
        channelCount=-1;
        sampleRate=-1;
        inputBytes = 0;
        outputBytes = 0;
        ended = false;
    }

    @Override
    public boolean isEnded() {
        // True only after queueEndOfStream and once the Stretcher has no frames left to drain.
        return ended && (stretcher == null || stretcher.getFramesAvailable() == 0);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        if (inputBuffer.hasRemaining()) {
            // The short view starts at the input's position, and the whole remaining region is
            // queued; asShortBuffer does not move the source position, so it is advanced by hand
            // below.
            ShortBuffer shortBuffer = inputBuffer.asShortBuffer();

            int inputSize = inputBuffer.remaining();
            inputBytes += inputSize;

            stretcher.queueInput(shortBuffer);

            inputBuffer.position(inputBuffer.position() + inputSize);
        }

        // Frames times channels times two bytes per 16-bit sample, so 512 stereo frames need 2048
        // bytes.
        int outputSize = stretcher.getFramesAvailable() * channelCount * 2;
        if (outputSize > 0) {
            // The buffer grows to exactly the size needed; smaller outputs reuse it after clear.
            if (buffer.capacity() < outputSize) {
                buffer = ByteBuffer.allocateDirect(outputSize)
                        .order(ByteOrder.nativeOrder());
                shortBuffer = buffer.asShortBuffer();
            } else {
                buffer.clear();
                shortBuffer.clear();
            }

            stretcher.getOutput(shortBuffer);
            outputBytes += outputSize;
            // The limit marks how many bytes are valid, since the buffer may be larger than this
            // output.
            buffer.limit(outputSize);
            outputBuffer = buffer;
        }
    }

    @Override
    public ByteBuffer getOutput() {
        // The pending buffer is handed over once; a second call returns EMPTY_BUFFER until
        // queueInput produces more.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public void queueEndOfStream() {
        // Samples still inside the Stretcher can be drained afterwards by calling queueInput with
        // an empty buffer.
        stretcher.queueEndOfStream();
        ended = true;
    }

    public long getInputBytes() {
        return inputBytes;
    }

    public long getOutputBytes() {
        return outputBytes;
    }
}
