package unnamed;

/**
 * Hands out the ids of the tracks found in a stream.
 */
public interface TrackIdGenerator {
}
