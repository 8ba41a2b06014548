/*
 * Plain stand-in for protobuf-lite's ExtensionSchema (extension handling of one runtime).
 */
package unnamed;

public abstract class ExtSchema<T> {
}
