/*
 * Holds the lite extension schema and loads the full one by reflection at class initialization.
 * When the full class is missing or fails to build, the full schema stays null and
 * getSchemaOrThrow fails.
 */
package unnamed;

public final class ProtobufSchemas {

    public static final ExtSchema<?> liteSchema = new LiteExtSchema();
    public static final ExtSchema<?> fullSchema = loadFullSchema();

    public static ExtSchema<?> loadFullSchema() {

        try {
            Class<?> clz = Class.forName("com.google.protobuf.ExtensionSchemaFull");

            return (ExtSchema<?>) clz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any lookup or construction failure yields null instead of failing class
            // initialization.
            return null;
        }
    }

    public static ExtSchema<?> getLiteSchema() {
        return liteSchema;
    }

    public static ExtSchema<?> getSchemaOrThrow() {
        if (fullSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return fullSchema;
    }
}
