/*
 * Plain stand-in: the protobuf-lite message base under its second name (the messages built on it
 * answer dynamicMethod), which also carries the writer's field order.
 */
package unnamed;

public abstract class FieldOrder<M, B> extends LiteMessage<M, B> {

    /** The order in which a writer takes fields. */
    public enum Mode {
        ASCENDING,
        DESCENDING
    }

    public abstract Object dynamicMethod(int method, Object arg1, Object arg2);

    @Override
    public final Object dispatch(int operation, Object arg0, Object arg1) {
        return dynamicMethod(operation, arg0, arg1);
    }
}
