package unnamed;

/**
 * Turns the JSON of an animated property into its values.
 */
public interface AnimatableValueParser {

    /**
     * Makes one value from its JSON form, scaled to pixels.
     */
    interface Factory<V> {
        V valueFromObject(Object json, float scale);
    }
}
