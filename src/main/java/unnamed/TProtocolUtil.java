package unnamed;

import com.google.android.common.thrift.TException;

/**
 * Skips a value of a field that the reading struct does not know.
 */
public class TProtocolUtil {

    /**
     * Reads and discards exactly one value of the given type, recursing into structs, maps, sets
     * and lists.
     */
    public static void skip(TProtocol protocol, byte type) throws TException {
        switch (type) {
            case 2:
                protocol.readBool();
                break;
            case 3:
                protocol.readByte();
                break;
            case 4:
                protocol.readDouble();
                break;
            case 6:
                protocol.readI16();
                break;
            case 8:
                protocol.readI32();
                break;
            case 10:
                protocol.readI64();
                break;
            case 11:
                protocol.readString();
                break;
            case 12:
                protocol.readStructBegin();
                while (true) {
                    TField field = protocol.readFieldBegin();
                    // The stop field ends the nested struct.
                    if (field.type == 0) {
                        break;
                    }
                    skip(protocol, field.type);
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                break;
            case 13: {
                // A map header is read as key type, value type and count, each through the plain
                // read methods.
                byte keyType = protocol.readByte();
                byte valueType = protocol.readByte();
                int size = protocol.readI32();
                // Each entry is a key followed by a value, skipped in that order.
                for (int i = 0; i < size; i++) {
                    skip(protocol, keyType);
                    skip(protocol, valueType);
                }
                break;
            }
            case 14:
            case 15: {
                TList list = protocol.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(protocol, list.elemType);
                }
                protocol.readListEnd();
                break;
            }
            default:
                // A value of an unknown type code can't be skipped, because its length is unknown.
                throw new TException("unknown type " + type);
        }
    }
}
