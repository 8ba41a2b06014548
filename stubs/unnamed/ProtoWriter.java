/*
 * Plain stand-in for protobuf-lite's Writer type, which the schema runtime hands to a MessageSchema.
 */
package unnamed;

public interface ProtoWriter {
}
