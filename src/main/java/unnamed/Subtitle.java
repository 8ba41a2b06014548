package unnamed;

/**
 * The cues decoded from one subtitle sample.
 */
public interface Subtitle {
}
