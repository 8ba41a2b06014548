package unnamed;

/**
 * Receives complete sections from a {@link SectionReader}.
 */
public interface PayloadConsumer {

    /**
     * Sets up the output before sections are consumed.
     */
    void init(ExtractorInput extractorInput, TrackOutput trackOutput, TrackIdGenerator idGenerator);

    /** Consumes one section, its checksum excluded, from position 0 to the reader's limit. */
    void consume(ParsableReader sectionData);
}
