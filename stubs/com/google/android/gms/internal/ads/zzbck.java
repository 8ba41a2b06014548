/*
 * Stand-in for Play-services-ads' shaded protobuf CodedOutputStream size helpers, computed by
 * protobuf-java: e(int,long) int64 field, g(int,long) fixed64 field, c(int,bytes) bytes field,
 * e(int) tag, i(int,int) fixed32 field, d(int,bytes) message-set item.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

public final class zzbck {

    private zzbck() {
    }

    public static int e(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public static int g(int fieldNumber, long value) {
        return CodedOutputStream.computeFixed64Size(fieldNumber, value);
    }

    public static int c(int fieldNumber, zzbbu value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, ByteString.copyFrom(value.toByteArray()));
    }

    public static int e(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int i(int fieldNumber, int value) {
        return CodedOutputStream.computeFixed32Size(fieldNumber, value);
    }

    public static int d(int fieldNumber, zzbbu value) {
        return CodedOutputStream.computeRawMessageSetExtensionSize(fieldNumber,
                ByteString.copyFrom(value.toByteArray()));
    }
}
