/*
 * Plain stand-in for protobuf-lite's MessageLiteToString: prints one field as an indented
 * "name: value" line.
 */
package unnamed;

public final class TextFormatter {

    private TextFormatter() {
    }

    public static void printField(StringBuilder out, int indent, String name, Object value) {
        out.append('\n');
        for (int i = 0; i < indent; i++) {
            out.append(' ');
        }
        // Strings go unquoted and unescaped here, unlike protobuf-lite, which quotes them.
        out.append(name).append(": ").append(value);
    }
}
