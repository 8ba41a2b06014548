package unnamed;

import java.nio.ByteBuffer;

/**
 * One subtitle sample queued for decoding.
 */
public class SubtitleInputBuffer {

    /** The sample's bytes; array-backed. */
    public ByteBuffer data;
    /** The sample's time. */
    public long timeUs;
    /** Added to the times of the decoded cues. */
    public long subsampleOffsetUs;
}
