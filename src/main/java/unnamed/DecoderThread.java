package unnamed;

/**
 * Holds the decoder; no decoding happens until start() is called.
 */
public class DecoderThread extends Thread {
    public final SimpleDecoder target;

    public DecoderThread(SimpleDecoder target) {
        this.target = target;
    }

    @Override
    public void run() {

        // Decodes the queued inputs once on this thread, then the thread ends.
        SimpleDecoder.runDecoder(this.target);

    }
}
