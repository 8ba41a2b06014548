package unnamed;

/**
 * Makes seek points based on seek table.
 */
public final class SeekTable implements SeekableSource.SeekMap {

  /**
   * Generates a seek table based on the parsed header frame.
   * @param musicFormat The format of the header frame.
   * @param frameReader Reader positioned at the header fields.
   * @param startPosition The position of the header frame.
   * @param inputLength The length of the input, or -1 if unknown.
   * @return A new instance, or null if the frame does not contain a frame count.
   */
  public static SeekTable create(
      TrackFormat musicFormat,
      ParsableReader frameReader,
      long startPosition,
      long inputLength) {
    int samplesPerFrame = musicFormat.samplesPerFrame;
    int frameSampleRate = musicFormat.sampleRate;
    // Data starts immediately after the header frame itself.
    long dataStart = startPosition + musicFormat.frameSize;
    int flags = frameReader.readInt();
    if ((flags & FLAG_FRAMES) != FLAG_FRAMES) {
      // No seek information.
      return null;
    }
    // Read right after the flags; the header fields must be read in this order.
    int frameCount = frameReader.readUnsignedIntToInt();
    if (frameCount == 0) {
      // The number of frames cannot be zero.
      return null;
    }
    // Example: 1000 frames of 1152 samples at 44100 Hz give about 26,122,448 us.
    long durationUs = MediaUtil.scaleLargeTimestamp(frameCount, samplesPerFrame * 1000000L,
        frameSampleRate);
    if ((flags & (FLAG_BYTES | FLAG_TOC)) != (FLAG_BYTES | FLAG_TOC)) {
      // Unable to generate a seek table.
      return new SeekTable(dataStart, durationUs, inputLength);
    }

    // The byte count and table follow only when both flags are set.
    long dataBytes = frameReader.readUnsignedIntToInt();

    frameReader.skipBytes(1); // Skip base value.
    // Holds steps 1 to 99. Step 0 is implicitly 0 and step 100 implicitly 256.
    long[] tableValues = new long[SeekTable.NUM_ENTRIES - 1];
    for (int i = 0; i < tableValues.length; i++) {
      tableValues[i] = frameReader.readUnsignedByte();
    }
    return new SeekTable(dataStart, durationUs, inputLength, tableValues, dataBytes, musicFormat.frameSize);
  }

  /** The header flag that indicates the presence of a frame count. */
  private static final int FLAG_FRAMES = 0x0001;
  /** The header flag that indicates the presence of a byte count. */
  private static final int FLAG_BYTES = 0x0002;
  /** The header flag that, together with the byte count, indicates the presence of a seek table. */
  private static final int FLAG_TOC = 0x0004;

  /** The number of percentage steps; the seek table holds one entry less. */
  private static final int NUM_ENTRIES = 100;

  /** The start position of the data, in bytes. */
  public final long startPosition;

  /** The length of the data in bytes. */
  public final long dataSize;

  /** The duration of the parsed stream, in micro-seconds. */
  public final long durationUs;

  /** The seek table, or null if not available. */
  public final long[] seekTable;

  /** The end position of the data, in bytes, or -1 if unknown. */
  public final long dataEnd;

  /** The size of the header frame, in bytes. */
  public final int bytesPerFrame;

  public SeekTable(long startPosition, long durationUs, long dataEnd) {
    this(startPosition, durationUs, dataEnd, null, 0, 0);
  }

  public SeekTable(
      long startPosition,
      long durationUs,
      long dataEnd,
      long[] seekTable,
      long dataSize,
      int bytesPerFrame) {
    this.startPosition = startPosition;
    this.durationUs = durationUs;
    this.dataEnd = dataEnd;
    this.seekTable = seekTable;
    this.dataSize = dataSize;
    this.bytesPerFrame = bytesPerFrame;
  }

  /**
   * Gets the time (micro-seconds) for a segment, specified as its integer index into the seek
   * table.
   *
   * @param index The non-negative index of a point in the seek table.
   * @return The corresponding time (micro-seconds).
   */
  public final long timeUsAtIndex(int index) {
    // Multiplies before dividing to keep precision. Example: duration 10,000,000 us at index 50
    // gives 5,000,000 us.
    return durationUs * index / 100;
  }

  @Override
  public long getPosition(long timeUs) {
    if (!isSeekable()) {
      return startPosition;
    }
    float percent = (timeUs * 100f) / durationUs; // Interpolate the percentage based on time.
    float offsetFactor;
    if (percent <= 0) {
      offsetFactor = 0;
    } else if (percent >= 100.0f) {
      // The offset percentage must be in the range [0.0, 256.0].
      offsetFactor = 256f;
    } else {
      // Partition the byte offset into 256 intervals.
      int prevIndex = (int) percent;
      // Example: percent 12.5 with seekTable[11]=30 and seekTable[12]=34 interpolates to 32.
      int nextIndex = prevIndex + 1;
      offsetFactor = prevIndex == 0 ? 0 : seekTable[prevIndex - 1];
      float nextOffset = nextIndex < NUM_ENTRIES ? seekTable[prevIndex]
          : 256f;
      // Interpolate the factor based on one partition.
      offsetFactor = offsetFactor + (nextOffset - offsetFactor) * (percent - prevIndex);
    }
    double multiplier = offsetFactor;
    // Example: a factor of 32 with dataSize 1,000,000 gives an offset of 125,000 bytes.
    long offset = Math.round((1 / 256.0) * multiplier * (double) dataSize);
    long position = startPosition + offset;
    // The position is clamped to the last byte. When the input length is unknown, that byte is
    // derived from dataSize.
    long endPosition = dataEnd != -1L ? dataEnd - 1
        : startPosition - bytesPerFrame + dataSize - 1;
    return Math.min(position, endPosition);
  }

  @Override
  public boolean isSeekable() {
    return seekTable != null;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getTimeUs(long targetFileOffset) {
    if (!isSeekable() || targetFileOffset < startPosition) {
      return 0L;
    } else {
      // The offset percentage must be in the range [0.0, 256.0].
      double targetFilePercentAsFactor = (double) (targetFileOffset - startPosition) * 256.0
          / dataSize;
      // The floor search plus one turns a table slot into its percentage step.
      int index = MediaUtil.binarySearchFloor(
          seekTable,
          (long) targetFilePercentAsFactor,
          /* inclusive= */ true,
          /* stayInBounds= */ false) + 1;
      long tableTimeUs = timeUsAtIndex(index);
      long tablePositionPercent = index == 0 ? 0 : seekTable[index - 1];
      // The last step has no table entry, so the end of the data, 256, is used instead.
      long tableNextPositionPercentAsFactor = index == 99 ? 256L : seekTable[index];
      long nextTableTimeUs = timeUsAtIndex(index + 1);

      long positionPercentDiff = tableNextPositionPercentAsFactor - tablePositionPercent;
      long timeDiffUs = nextTableTimeUs - tableTimeUs;
      long fractionalPercent;
      // Adjacent entries can be equal; this guard avoids dividing by zero.
      if (positionPercentDiff == 0) {
        fractionalPercent = 0L;
      } else {
        fractionalPercent = (long) ((double) timeDiffUs
            * (targetFilePercentAsFactor - (double) tablePositionPercent)
            / (double) positionPercentDiff);
      }
      return tableTimeUs + fractionalPercent;
    }
  }

}
