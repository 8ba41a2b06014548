package unnamed;

/**
 * Where extracted samples of a track go.
 */
public interface TrackOutput {
}
