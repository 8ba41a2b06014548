package unnamed;

/**
 * Decodes subtitle samples into {@link Subtitle}s.
 */
public interface SubtitleDecoder {

    /** Tells the decoder the current playback position. */
    void setPositionUs(long positionUs);
}
