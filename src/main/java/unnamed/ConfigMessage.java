/*
 * A message type with three config entries, three integer fields and a list of entries, whose
 * behaviour is routed through dynamicMethod. The shared default instance, the lazily built parser
 * and the Builder, which is seeded from the default instance, are each reached through one
 * operation switch. The static block registers the default instance with LiteMessage when the
 * class loads.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessage.Builder> implements LiteMessageOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    public int zzamm;
    public ConfigEntry zzani;
    public ConfigEntry secondEntry;
    public ConfigEntry zzank;
    public int zzanh;
    public int zzanm;
    public ProtoList<ConfigEntry> zzanl;
    public static volatile MessageParser<ConfigMessage> PARSER;

    public ConfigMessage() {
        // The list starts as an empty list rather than null, so readers can iterate it without a
        // null check.
        this.zzanl = LiteMessage.newEmptyList();
    }

    public static MessageParser<ConfigMessage> parser() {
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(LiteMessage.Operation.GET_PARSER, null, null);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends LiteMessage.Builder<ConfigMessage, ConfigMessage.Builder> implements LiteMessageOrBuilder {
        public Builder() {
            super(ConfigMessage.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg0, Object arg1) {
        MessageParser parser;
        // The operation value is shifted down by one before it indexes the case table, so
        // operation 1 reads entry 0. A mapped case outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (ConfigMessageSwitch.OPERATION_CASES[operation - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessage.Builder();
            case 3:
                // ConfigEntry.class follows zzanl, the list whose element type is ConfigEntry.
                Object[] objects = new Object[]{"zzamm", "zzanh", "zzani", "", "zzank", "zzanl", ConfigEntry.class, "zzanm"};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // again under the class lock, so only one parser is built even when several
                // threads race to it.
                parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = (MessageParser<ConfigMessage>) parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration runs after DEFAULT_INSTANCE is assigned, because static initializers run in
        // textual order.
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
