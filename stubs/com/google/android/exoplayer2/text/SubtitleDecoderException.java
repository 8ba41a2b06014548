/*
 * Stand-in for ExoPlayer's SubtitleDecoderException (ExoPlayer is not served by Maven Central).
 */
package com.google.android.exoplayer2.text;

public class SubtitleDecoderException extends Exception {

    public SubtitleDecoderException(String message) {
        super(message);
    }
}
