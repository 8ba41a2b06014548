/*
 * Plain stand-in for protobuf-lite's Writer, the sink an UnknownFieldSet writes its fields to.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbbu;

import java.io.IOException;

public interface CodedWriter {

    FieldOrder.Mode fieldOrder();

    void writeMessageSetItem(int fieldNumber, Object value) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeBytes(int fieldNumber, zzbbu value) throws IOException;

    void writeStartGroup(int fieldNumber) throws IOException;

    void writeEndGroup(int fieldNumber) throws IOException;
}
