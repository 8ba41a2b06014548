/*
 * Holds two track references; run releases only the platform one, so start moves that release off
 * the caller's thread, while calling run directly releases synchronously.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioTrack;

// Releases a platform audio track on its own thread.
public class ReleaseThread extends Thread {

  public final AudioTrack audioTrack;
  public final android.media.AudioTrack platformTrack;

  public ReleaseThread(
      AudioTrack audioTrack,
      android.media.AudioTrack platformTrack) {
    this.audioTrack = audioTrack;
    this.platformTrack = platformTrack;
  }

  @Override
  public void run() {
    platformTrack.release();
  }
}
