/*
 * Plain stand-in for protobuf-lite's Reader type, which the schema runtime hands to a MessageSchema.
 */
package unnamed;

public interface ProtoReader {
}
