/*
 * Turns the bytes of each input buffer into a Subtitle with a single decodeSubtitle call. The
 * result is stored in the paired output buffer together with the input's time and subsample
 * offset. A SubtitleDecoderException is returned from decode instead of being thrown. Subclasses
 * implement decodeSubtitle, and buffer creation and decode are final here.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

/**
 * A base class for {@link SubtitleDecoder} implementations that decode the bytes of each input
 * buffer into a {@link Subtitle} with a single call.
 */
public abstract class SimpleSubtitleDecoder
    extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
    implements SubtitleDecoder {

  public final String decoderName;

  /**
   * @param decoderName The name of the decoder.
   */
  public SimpleSubtitleDecoder(String decoderName) {
    super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
    this.decoderName = decoderName;
    setInitialInputBufferSize(1024);
  }

  @Override
  public void setPositionUs(long positionUs) {
    // Do nothing
  }

  public final void releaseOutputBuffer(SubtitleOutputBuffer buffer) {
    super.releaseOutputBuffer(buffer);
  }

  @Override
  public final SubtitleInputBuffer createInputBuffer() {
    return new SubtitleInputBuffer();
  }

  @Override
  public final SubtitleOutputBuffer createOutputBuffer() {
    return new SubtitleOutputBufferImpl(this);
  }

  @Override
  public final SubtitleDecoderException decode(
      SubtitleInputBuffer inputBuffer, SubtitleOutputBuffer outputBuffer, boolean reset) {
    try {
      ByteBuffer inputData = inputBuffer.data;
      // Passes the backing array and the limit as the byte count, so the decodable bytes are taken
      // from index 0 of the array up to the limit.
      Subtitle subtitle = decodeSubtitle(inputData.array(), inputData.limit(), reset);
      outputBuffer.setContent(inputBuffer.timeUs, subtitle, inputBuffer.subsampleOffsetUs);
      // Clears only the top bit of flags, leaving the other bits as they were.
      outputBuffer.flags &= ~Integer.MIN_VALUE;
      return null;
    } catch (SubtitleDecoderException e) {
      return e;
    }
  }

  public abstract Subtitle decodeSubtitle(byte[] data, int size, boolean reset)
      throws SubtitleDecoderException;

}
