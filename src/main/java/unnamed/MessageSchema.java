/*
 * Operations for one message type: equality, hashing, creation, merging, wire write and read,
 * immutability, initialization check and serialized size.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T> {

    boolean equals(T message, T other);


    int hashCodeOf(T message);


    T newInstance();

    void mergeInto(T message, T other);


    void writeTo(T message, ProtoWriter writer) throws IOException;


    void mergeFrom(T message, ProtoReader reader, ExtRegistry extensionRegistryLite) throws IOException;


    void makeImmutable(T message);


    boolean isInitialized(T message);

    int getSerializedSize(T message);
}
