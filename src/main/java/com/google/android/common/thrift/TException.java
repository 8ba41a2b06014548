package com.google.android.common.thrift;

/**
 * Failure of the struct layer: a read, write or JSON conversion of a config record.
 */
public class TException extends Exception {

    public TException(String message) {
        super(message);
    }

    public TException(Throwable cause) {
        super(cause);
    }
}
