/*
 * Stand-in for ExoPlayer's AudioTrack wrapper (ExoPlayer is not served by Maven Central); the app's
 * pieces only hold a reference to it.
 */
package com.google.android.exoplayer2.audio;

public final class AudioTrack {
}
