/*
 * Plain stand-in for the protobuf-lite message base (GeneratedMessageLite as shaded in Play
 * services); its reflective schema runtime would outgrow all the messages built on it. It keeps
 * the registered default instances and the message info handed to it, and makes builders and
 * parsers that hold their message; it does not serialize.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<M, B> {

    /** The operations a message answers in {@link #dynamicMethod}. */
    public static final class Operation {
        public static final int NEW_MUTABLE_INSTANCE = 1;
        public static final int NEW_BUILDER = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int GET_DEFAULT_INSTANCE = 4;
        public static final int GET_PARSER = 5;

        private Operation() {
        }
    }

    /** Default instances by message class. */
    public static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int operation, Object arg0, Object arg1);

    public static <E> ProtoList<E> newEmptyList() {
        return new ProtoList<>();
    }

    public static <M> void registerDefaultInstance(Class<M> type, M defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The schema description of a message: its info string and its field names and types. */
    public static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }

    /** Builds a message of type M, starting from a new instance. */
    public static class Builder<M, B> {
        public final M defaultInstance;
        public final M instance;

        @SuppressWarnings("unchecked")
        public Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) ((LiteMessage<?, ?>) defaultInstance)
                    .dynamicMethod(Operation.NEW_MUTABLE_INSTANCE, null, null);
        }

        /**
         * Returns the builder's own instance with no check for missing required fields, unlike
         * protobuf-lite, whose build() then throws.
         */
        public M build() {
            return instance;
        }
    }

    /** The parser of a message type, holding its default instance. */
    public static class DefaultParser<M> implements MessageParser<M> {
        public final M defaultInstance;

        public DefaultParser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
