/*
 * Stand-in for Google Mobile Ads' id pair parser (renamed in this app): "primary,secondary".
 */
package unnamed;

public class IdInfoParser {
    public final String primary;
    public final String secondary;

    public IdInfoParser(String text) {
        String[] parts = text != null ? text.split(",", 2) : new String[0];
        primary = parts.length > 0 ? parts[0] : null;
        secondary = parts.length > 1 ? parts[1] : null;
    }
}
