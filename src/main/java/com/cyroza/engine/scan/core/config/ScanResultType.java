package com.cyroza.engine.scan.core.config;

/**
 * Result types of the first scan of a combined scan that get a second scan.
 */
public enum ScanResultType {
    /**
     * The names mirror part of ScanState, but the two enums are separate types.
     */
    ALL, UNKNOWN, TIMEOUT, FAILURE, GREY, BLACK, WHITE
}
