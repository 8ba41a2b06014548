package unnamed;

/**
 * {@link SeekableSource.SeekMap} built from a table of seek entries read from an MPEG audio frame.
 */
public final class MpegSeekMap implements SeekableSource.SeekMap {

  public final long[] timesUs;
  public final long[] positions;
  public final long durationUs;

  /**
   * Constructs an MpegSeekMap.
   *
   * @param timesUs See {@link #timesUs}.
   * @param positions See {@link #positions}.
   * @param durationUs See {@link #durationUs}.
   */
  public MpegSeekMap(long[] timesUs, long[] positions, long durationUs) {
    this.timesUs = timesUs;
    this.positions = positions;
    this.durationUs = durationUs;
  }

  /**
   * Returns a new {@link MpegSeekMap} instance.
   *
   * @param format The format of the audio stream.
   * @param frame The frame holding the seek table.
   * @param firstFramePosition The position of the first frame in the stream.
   * @param inputLength The length of the input stream in bytes, or -1 if it's unknown.
   * @return An {@link MpegSeekMap} instance or {@code null} if the frame count is not positive or
   *     the entry size is not supported.
   */
  public static MpegSeekMap create(
      TrackFormat format,
      ParsableReader frame,
      long firstFramePosition,
      long inputLength) {
    // The first 10 bytes come before the frame count and are skipped. A count of zero or less
    // returns null before any table data is read.
    frame.skipBytes(10);
    int frameCount = frame.readInt();
    if (frameCount <= 0) {
      return null;
    }
    // Each frame holds 1152 samples at 32000 Hz and above, or 576 below. For example, 100 frames
    // at 44100 Hz give 100 * 1152 * 1000000 / 44100, about 2612244 us.
    long durationUs =
        MediaUtil.scaleLargeTimestamp(
            frameCount,
            1000000L * (format.sampleRate >= 32000 ? 1152 : 576),
            format.sampleRate);
    int sizeBytes = frame.readUnsignedShort();
    int scale = frame.readUnsignedShort();
    int entrySizeBytes = frame.readUnsignedShort();
    frame.skipBytes(2);

    long[] timesUs;
    long[] positions;
    long minPosition = firstFramePosition + format.frameSize;
    // The table holds sizeBytes entries plus entry 0. Entry 0 maps time 0 to the byte just past
    // the first frame. When sizeBytes is 0 the loop does not run, so the division below is never
    // by zero.
    int entryCount = 1 + sizeBytes;
    timesUs = new long[entryCount];
    positions = new long[entryCount];
    timesUs[0] = 0;
    positions[0] = minPosition;
    for (int index = 1; index < timesUs.length; index++) {
      int segmentSizeBytes;
      switch (entrySizeBytes) {
        case 1:
          segmentSizeBytes = frame.readUnsignedByte();
          break;
        case 2:
          segmentSizeBytes = frame.readUnsignedShort();
          break;
        case 3:
          segmentSizeBytes = frame.readUnsignedInt24();
          break;
        case 4:
          segmentSizeBytes = frame.readUnsignedIntToInt();
          break;
        default:
          // Any entry size other than 1 to 4 discards the whole table.
          return null;
      }
      // Each entry advances segmentSizeBytes * scale bytes. Times are spaced evenly: entry 2 of 4
      // over 1000000 us falls at 500000 us.
      minPosition += segmentSizeBytes * scale;
      timesUs[index] = (durationUs * index) / sizeBytes;
      // Ensure positions do not go beyond the end of the stream.
      positions[index] =
          inputLength == -1L ? minPosition : Math.min(inputLength, minPosition);
    }

    return new MpegSeekMap(timesUs, positions, durationUs);
  }

  @Override
  public long getPosition(long timeUs) {
    // Both arrays are non-decreasing, so a floor lookup works in either direction.
    int tableIndex = MediaUtil.binarySearchFloor(timesUs, timeUs, true, true);
    return positions[tableIndex];
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getTimeUs(long position) {
    int tableIndex = MediaUtil.binarySearchFloor(positions, position, true, true);
    return timesUs[tableIndex];
  }
}
