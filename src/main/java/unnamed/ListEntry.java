package unnamed;

/**
 * One entry of a JSON list read by Gson through {@link EntryListTypeToken}; its fields are not
 * known from the callers.
 */
public class ListEntry {
}
