package unnamed;

/**
 * Reads the payload of the transport stream packets of one PID.
 */
public interface SectionPayloadReader {

    /** Called with the stream's input and output before any payload. */
    void init(ExtractorInput extractorInput, TrackOutput trackOutput, TrackIdGenerator idGenerator);

    /** Called after a seek: any partly read data is dropped. */
    void seek();

    /** Consumes one packet's payload. */
    void consume(ParsableReader data, boolean payloadUnitStartIndicator);
}
