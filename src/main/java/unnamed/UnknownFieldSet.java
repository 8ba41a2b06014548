/*
 * Keeps protobuf fields as parallel arrays of raw tags and values, with the field number in tag
 * >>> 3 and the wire type in tag & 7. Fields are appended with storeField while the set is
 * mutable, and after makeImmutable, storeField throws. Sizes are computed by wire type and cached
 * in memoizedSize. Writing goes through a CodedWriter whose fieldOrder decides whether entries go
 * out first to last or last to first, with group values handled recursively as nested sets.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbbu;
import com.google.android.gms.internal.ads.zzbck;
import com.google.android.gms.internal.ads.zzbdl;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * A shared empty set with zero-length arrays; it is immutable, so storeField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    /**
     * A value of -1 means not yet computed; both size methods fill it on first use and return it
     * afterwards.
     */
    public int memoizedSize = -1;
    public boolean mutable;
    /**
     * Only indices below count are in use; the arrays can be longer.
     */
    public int count;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet() {
        // Starts empty with room for eight fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final void storeField(int tag, Object value) {
        if (this.mutable) {
            int size = this.count;
            // When full, capacity grows by half the count, or by 8 below four entries. So 8
            // becomes 12, while a set of 2 with no spare room becomes 10.
            if (size == this.tags.length) {
                int growth;
                growth = size < 4 ? 8 : size >> 1;
                int newLength = this.count + growth;
                this.tags = Arrays.copyOf(this.tags, newLength);
                this.values = Arrays.copyOf(this.values, newLength);
            }
            int[] tagArray = this.tags;
            int index = this.count;
            tagArray[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    public final void writeTo(CodedWriter codedWriter) throws IOException {
        int i;
        if (codedWriter.fieldOrder() == FieldOrder.Mode.DESCENDING) {
            for (i = this.count - 1; i >= 0; i--) {
                // Each entry goes out as a message-set item keyed by its field number, in reverse
                // when the writer asks for DESCENDING order.
                codedWriter.writeMessageSetItem(this.tags[i] >>> 3, this.values[i]);
            }
            return;
        }
        for (i = 0; i < this.count; i++) {
            codedWriter.writeMessageSetItem(this.tags[i] >>> 3, this.values[i]);
        }
    }

    public final void printTo(StringBuilder stringBuilder, int indent) {
        for (int i = 0; i < this.count; i++) {
            TextFormatter.printField(stringBuilder, indent, String.valueOf(this.tags[i] >>> 3), this.values[i]);
        }
    }

    public final int getSerializedSize() {
        int size;
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            // Each wire type has its own size helper and value type, and the value is cast to
            // match, so a value of the wrong type throws ClassCastException.
            switch (tag & 7) {
                case 0:
                    size = zzbck.e(fieldNumber, ((Long) this.values[i]).longValue());
                    break;
                case 1:
                    size = zzbck.g(fieldNumber, ((Long) this.values[i]).longValue());
                    break;
                case 2:
                    size = zzbck.c(fieldNumber, (zzbbu) this.values[i]);
                    break;
                case 3:
                    // A group counts its field-number term twice, matching the start and end
                    // markers that writeField emits, plus the nested set's own size.
                    size = (zzbck.e(fieldNumber) << 1) + ((UnknownFieldSet) this.values[i]).getSerializedSize();
                    break;
                case 5:
                    size = zzbck.i(fieldNumber, ((Integer) this.values[i]).intValue());
                    break;
                // Wire types 4, 6 and 7 have no case and raise IllegalStateException.
                default:
                    throw new IllegalStateException(zzbdl.zzafr());
            }
            total += size;
        }
        this.memoizedSize = total;
        return total;
    }

    public static void writeField(int tag, Object value, CodedWriter codedWriter) throws IOException {
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                codedWriter.writeInt64(fieldNumber, ((Long) value).longValue());
                return;
            case 1:
                codedWriter.writeFixed64(fieldNumber, ((Long) value).longValue());
                return;
            case 2:
                codedWriter.writeBytes(fieldNumber, (zzbbu) value);
                return;
            case 3:
                // Ascending order writes the start marker, then the nested fields, then the end
                // marker. The other order does the same three steps mirrored, end marker first, to
                // suit a writer producing fields last to first.
                if (codedWriter.fieldOrder() == FieldOrder.Mode.ASCENDING) {
                    codedWriter.writeStartGroup(fieldNumber);
                    ((UnknownFieldSet) value).writeToOrdered(codedWriter);
                    codedWriter.writeEndGroup(fieldNumber);
                    return;
                }
                codedWriter.writeEndGroup(fieldNumber);
                ((UnknownFieldSet) value).writeToOrdered(codedWriter);
                codedWriter.writeStartGroup(fieldNumber);
                return;
            case 5:
                codedWriter.writeFixed32(fieldNumber, ((Integer) value).intValue());
                return;
            default:
                throw new RuntimeException(zzbdl.zzafr());
        }
    }

    public final void writeToOrdered(CodedWriter codedWriter) throws IOException {
        int i;
        // An empty set writes nothing.
        if (this.count != 0) {
            if (codedWriter.fieldOrder() == FieldOrder.Mode.ASCENDING) {
                for (i = 0; i < this.count; i++) {
                    UnknownFieldSet.writeField(this.tags[i], this.values[i], codedWriter);
                }
                return;
            }
            for (i = this.count - 1; i >= 0; i--) {
                UnknownFieldSet.writeField(this.tags[i], this.values[i], codedWriter);
            }
        }
    }

    public final int getSerializedSizeLite() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int index = 0; index < this.count; index++) {
            // Every value is cast to zzbbu here, whatever its tag's wire type. This method shares
            // memoizedSize with getSerializedSize, so whichever runs first fixes the cached value
            // for both.
            i += zzbck.d(this.tags[index] >>> 3, (zzbbu) this.values[index]);
        }
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Sets with different counts can never match, so the loops below can index both arrays up
        // to count.
        if (this.count != unknownFieldSet.count) {
            return false;
        }
        // Only the used part of the arrays is compared.
        for (int i = 0; i < this.count; i++) {
            if (this.tags[i] != unknownFieldSet.tags[i]) {
                return false;
            }
        }
        for (int i = 0; i < this.count; i++) {
            if (!this.values[i].equals(unknownFieldSet.values[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the used entries are hashed, in line with equals. For the empty set, (0 + 527) * 31
        // = 16337, then (16337 + 17) * 31 = 506974, and adding 17 gives 506991.
        int result = (this.count + 527) * 31;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = tagsHash * 31 + this.tags[i];
        }
        result = (result + tagsHash) * 31;
        int valuesHash = 17;
        for (int i = 0; i < this.count; i++) {
            valuesHash = valuesHash * 31 + this.values[i].hashCode();
        }
        return result + valuesHash;
    }

    public static UnknownFieldSet getDefaultInstance() {
        return EMPTY;
    }

    public static UnknownFieldSet concat(UnknownFieldSet first, UnknownFieldSet second) {
        // Neither input is changed. The result holds first's fields followed by second's, and it
        // is mutable even when both inputs are not, as with concat(EMPTY, EMPTY).
        int i = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, i);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, i);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new UnknownFieldSet(i, mergedTags, mergedValues, true);
    }

    public static UnknownFieldSet newInstance() {
        // Each call returns a fresh mutable set, unlike getDefaultInstance, which hands back the
        // shared immutable EMPTY.
        return new UnknownFieldSet();
    }
}
