/*
 * Plain stand-in for protobuf-lite's MessageLiteOrBuilder marker.
 */
package unnamed;

public interface LiteMessageOrBuilder {
}
