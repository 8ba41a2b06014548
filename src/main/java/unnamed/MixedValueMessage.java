/*
 * Message with five optional scalar fields, numbered 1 to 5. A null field is absent and is neither
 * sized nor written. mergeFrom reads wire tags into the fields and keeps unknown tags through the
 * superclass. writeTo and computeSerializedSize go over the same fields in the same order, so the
 * computed size matches the bytes written. equals and hashCode treat null and empty unknown-field
 * data as the same, which keeps them consistent with each other.
 */
package unnamed;

import java.io.IOException;

public final class MixedValueMessage extends ExtendableMessage<MixedValueMessage> {

    /**
     * Shared zero-length array, created on first use and then reused.
     */
    public static volatile MixedValueMessage[] _emptyArray;


    public String stringValue = null;


    public String otherStringValue = null;


    public Long longValue = null;


    public Float floatValue = null;


    public Double doubleValue = null;

    public MixedValueMessage() {
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }


    /**
     * Double-checked under the shared lazy-init lock, so every caller gets the same empty array.
     */
    public static MixedValueMessage[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (ProtoInternal.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MixedValueMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the superclass size, which covers unknown fields.
        int n = super.computeSerializedSize();
        if (stringValue != null) {
            n += CodedOutput.computeStringSize(1, stringValue);
        }
        if (otherStringValue != null) {
            n += CodedOutput.computeStringSize(2, otherStringValue);
        }
        if (longValue != null) {
            n += CodedOutput.computeInt64Size(3, longValue.longValue());
        }
        if (floatValue != null) {
            // A float is a fixed 4 bytes after its tag. Field 4's tag takes 1 byte, so a set float
            // adds 5.
            n += CodedOutput.computeTagSize(4) + 4;
        }
        if (doubleValue != null) {
            // A double is a fixed 8 bytes after its tag, so field 5 adds 9.
            n += CodedOutput.computeTagSize(5) + 8;
        }
        return n;
    }


    /**
     * Each tag is the field number shifted left by 3, ORed with the wire type. 10 is field 1 as
     * length-delimited, 18 is field 2, 24 is field 3 as a varint, 37 is field 4 as fixed32 and 41
     * is field 5 as fixed64. A repeated field overwrites the earlier value, so the last one wins.
     */
    @Override
    public final MixedValueMessage mergeFrom(CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is used up.
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 24) {
                        if (tag != 37) {
                            if (tag != 41) {
                                // Unknown tags are kept. A false return from the superclass ends
                                // the merge at that tag.
                                if (!super.storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.doubleValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                            }
                        } else {
                            this.floatValue = Float.intBitsToFloat(input.readRawLittleEndian32());
                        }
                    } else {
                        this.longValue = input.readInt64();
                    }
                } else {
                    this.otherStringValue = input.readString();
                }
            } else {
                this.stringValue = input.readString();
            }
        }
    }


    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if (stringValue != null) {
            output.writeString(1, stringValue);
        }
        if (otherStringValue != null) {
            output.writeString(2, otherStringValue);
        }
        if (longValue != null) {
            output.writeInt64(3, longValue.longValue());
        }
        if (floatValue != null) {
            output.writeFloat(4, floatValue.floatValue());
        }
        if (doubleValue != null) {
            output.writeDouble(5, doubleValue.doubleValue());
        }
        // Unknown fields go after the known ones, matching the order counted in
        // computeSerializedSize.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MixedValueMessage)) {
            return false;
        }
        MixedValueMessage other = (MixedValueMessage) object;
        if (this.stringValue == null) {
            if (other.stringValue != null) {
                return false;
            }
        } else if (!this.stringValue.equals(other.stringValue)) {
            return false;
        }
        if (this.otherStringValue == null) {
            if (other.otherStringValue != null) {
                return false;
            }
        } else if (!this.otherStringValue.equals(other.otherStringValue)) {
            return false;
        }
        if (this.longValue == null) {
            if (other.longValue != null) {
                return false;
            }
        } else if (!this.longValue.equals(other.longValue)) {
            return false;
        }
        if (this.floatValue == null) {
            if (other.floatValue != null) {
                return false;
            }
        } else if (!this.floatValue.equals(other.floatValue)) {
            // Float.equals compares bit patterns, so NaN equals NaN but 0.0f differs from -0.0f.
            // Double behaves the same way.
            return false;
        }
        if (this.doubleValue == null) {
            if (other.doubleValue != null) {
                return false;
            }
        } else if (!this.doubleValue.equals(other.doubleValue)) {
            return false;
        }
        // A null and an empty unknown-field store count as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class name so that equal field values in another message class
        // hash differently. Each null field adds 0.
        int hashCode = (((MixedValueMessage.class.getName().hashCode() + 527) * 31) + (this.stringValue == null ? 0 : this.stringValue.hashCode())) * 31;
        int hashCode2 = (this.otherStringValue == null ? 0 : this.otherStringValue.hashCode());
        int hashCode3 = (((((hashCode + hashCode2) * 31) + (this.longValue == null ? 0 : this.longValue.hashCode())) * 31) + (this.floatValue == null ? 0 : this.floatValue.hashCode())) * 31;
        int hashCode4 = (this.doubleValue == null ? 0 : this.doubleValue.hashCode());
        // Null or empty unknown-field data adds 0, matching equals.
        return (hashCode3 + hashCode4) * 31 + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
    }
}
