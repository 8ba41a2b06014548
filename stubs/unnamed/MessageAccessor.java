/*
 * Plain stand-in: protobuf-lite's MessageLiteOrBuilder under its second name.
 */
package unnamed;

public interface MessageAccessor extends LiteMessageOrBuilder {
}
