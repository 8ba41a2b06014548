package unnamed;

/**
 * A decoded {@link Subtitle} with its time, handed back to the decoder by {@link #release()}.
 */
public abstract class SubtitleOutputBuffer {

    public int flags;
    public long timeUs;
    public Subtitle subtitle;
    public long subsampleOffsetUs;

    /**
     * Sets all three fields together and leaves flags as they are.
     */
    public void setContent(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    /**
     * ORs the flag in, so flags already set are kept.
     */
    public final void addFlag(int flag) {
        flags |= flag;
    }

    public abstract void release();
}
