/*
 * Plain stand-in for a nested protobuf-lite message type whose fields are not known.
 */
package unnamed;

public final class ConfigEntry {
}
