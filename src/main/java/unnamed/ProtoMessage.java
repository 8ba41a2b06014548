/*
 * Lite protocol-buffer message whose generic operations go through dynamicMethod. It returns new
 * instances, builders, schema info, the default instance or a lazily built parser. A static block
 * registers the shared default instance with the base class when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzil;

public final class ProtoMessage extends LiteMessage<ProtoMessage, ProtoMessage.Builder> implements LiteMessageOrBuilder {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public static volatile MessageParser<ProtoMessage> PARSER;
    public int bitField;
    public int count;
    public String name = "";
    public NestedProto nestedMessage;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The operation number is mapped through ConfigMessageSwitch.OPERATION_CASES, offset by
        // one, before a case is chosen. Any mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (ConfigMessageSwitch.OPERATION_CASES[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new Builder();
            case 3:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", zzil.zzht(), ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<ProtoMessage> parser = PARSER;
                // This is double-checked locking on the class. PARSER is volatile and is re-read
                // inside the lock, so concurrent first callers create only one parser.
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Each builder starts from the shared default instance.
     */
    public static final class Builder extends LiteMessage.Builder<ProtoMessage, Builder> implements LiteMessageOrBuilder {
        public Builder() {
            super(ProtoMessage.getDefaultInstance());
        }
    }
}
