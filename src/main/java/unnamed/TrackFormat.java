package unnamed;

/**
 * Format of an MPEG audio stream, as read from a frame header.
 */
public final class TrackFormat {

    /** Sample rate in Hz. */
    public int sampleRate;
    /** Size of the frame in bytes. */
    public int frameSize;
    /** Samples of one channel that one frame holds. */
    public int samplesPerFrame;
}
