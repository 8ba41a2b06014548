package unnamed;

/**
 * A media stream that can be seeked.
 */
public interface SeekableSource {

    /**
     * Maps times to byte positions in the stream and back.
     */
    interface SeekMap {

        /** Byte position to read from for the given time. */
        long getPosition(long timeUs);

        boolean isSeekable();

        /**
         * In microseconds, the unit of every time this map takes and returns.
         */
        long getDurationUs();

        /** Time of the given byte position. */
        long getTimeUs(long position);
    }
}
