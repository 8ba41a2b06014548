/*
 * Plain stand-in for protobuf-lite's ExtensionSchemaLite.
 */
package unnamed;

public final class LiteExtSchema extends ExtSchema<Object> {
}
