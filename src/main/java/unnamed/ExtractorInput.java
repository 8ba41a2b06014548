package unnamed;

/**
 * The input a stream is extracted from.
 */
public interface ExtractorInput {
}
