/*
 * Plain stand-in for protobuf-lite's Writer.FieldOrder: the order in which a writer takes fields.
 */
package unnamed;

public final class FieldOrder {

    /** The order in which a writer takes fields. */
    public enum Mode {
        ASCENDING,
        DESCENDING
    }
}
