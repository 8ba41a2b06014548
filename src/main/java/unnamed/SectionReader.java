package unnamed;

/**
 * Assembles sections from payload data, checks the checksum of sections that have the syntax
 * indicator set, and passes complete sections to a {@link PayloadConsumer}.
 */
public final class SectionReader implements SectionPayloadReader {

  public final PayloadConsumer payloadReader;
  public final ParsableReader sectionBuffer;

  public boolean waitingForSync;
  public boolean sectionSyntaxIndicator;
  public int scratchBytesWritten;
  public int sectionLength;

  /**
   * @param payloadReader The payload reader that consumes extracted structures.
   */
  public SectionReader(PayloadConsumer payloadReader) {
    this.payloadReader = payloadReader;
    this.sectionBuffer = new ParsableReader(32);
  }

  @Override
  public void seek() {
    // Any partly read section is abandoned, and reading resumes at the next payload unit start.
    waitingForSync = true;
  }

  @Override
  public void consume(ParsableReader data, boolean payloadUnitStartIndicator) {
    int payloadUnitStartPosition = -1;
    if (payloadUnitStartIndicator) {
      // The pointer field counts the bytes from just after itself to the start of a new section.
      // The bytes before that point finish the previous section.
      int pointerField = data.readUnsignedByte();
      payloadUnitStartPosition = data.getPosition() + pointerField;
    }
    // While waiting, every packet without a unit start is dropped in full.
    if (waitingForSync) {
      if (!payloadUnitStartIndicator) {
        // We're still waiting.
        return;
      }
      // We've been waiting, and now we're ready to read the payload.
      waitingForSync = false;
      // Jumping to the new section start skips the tail of any earlier section and discards
      // partial scratch data.
      data.setPosition(payloadUnitStartPosition);
      scratchBytesWritten = 0;
    }

    while (data.bytesLeft() > 0) {
      if (scratchBytesWritten < 3) {
        // Read the three header bytes into the buffer, as far as they are available.
        if (scratchBytesWritten == 0) {
          // Peek at the next byte; 0xFF ends the payload and waits for sync.
          int payloadStartPointFinder = data.readUnsignedByte();
          data.setPosition(data.getPosition() - 1);
          if (payloadStartPointFinder == 0xFF) {
            waitingForSync = true;
            return;
          }
        }
        int bytesToRead = Math.min(data.bytesLeft(), 3 - scratchBytesWritten);
        data.readBytes(sectionBuffer.data, scratchBytesWritten, bytesToRead);
        scratchBytesWritten += bytesToRead;
        if (scratchBytesWritten == 3) {
          sectionBuffer.reset(3);
          sectionBuffer.skipBytes(1); // Skip the first header byte.
          int secondHeaderByte = sectionBuffer.readUnsignedByte();
          int thirdHeaderByte = sectionBuffer.readUnsignedByte();
          sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
          // The length is the low 12 bits plus the three header bytes. For example, header bytes
          // 0xB0 0x0D give 13 + 3 = 16 bytes, with the syntax indicator set.
          sectionLength = (((secondHeaderByte & 0xF) << 8) | thirdHeaderByte) + 3;
          int capacity = sectionBuffer.capacity();
          if (capacity < sectionLength) {
            byte[] data2 = sectionBuffer.data;
            // The buffer at least doubles, capped at 4098, which fits the largest possible length
            // of 4095 + 3. Only the three header bytes have been read so far, so only they are
            // copied.
            sectionBuffer.reset(Math.min(4098, Math.max(sectionLength, data2.length * 2)));
            System.arraycopy(data2, 0, sectionBuffer.data, 0, 3); // Copy the header.
          }
        }
      } else {
        // Read as much of the section as possible, up to sectionLength.
        int bytesToRead = Math.min(data.bytesLeft(), sectionLength - scratchBytesWritten);
        data.readBytes(sectionBuffer.data, scratchBytesWritten, bytesToRead);
        scratchBytesWritten += bytesToRead;
        if (scratchBytesWritten == sectionLength) {
          // A checksum run over the whole section, including its trailing four bytes, is zero when
          // the section is intact. Any other result drops the rest of the packet.
          if (sectionSyntaxIndicator) {
            // This section carries a checksum in its last four bytes.
            if (MediaUtil.crc(sectionBuffer.data, 0, sectionLength, 0xFFFFFFFF) != 0) {
              // The checksum is invalid. Discard the section's data.
              waitingForSync = true;
              return;
            }
            sectionBuffer.reset(sectionLength - 4); // Exclude the checksum.
          } else {
            sectionBuffer.reset(sectionLength);
          }
          payloadReader.consume(sectionBuffer);
          // Resetting lets the loop start the next section from the same packet.
          scratchBytesWritten = 0;
        }
      }
    }
  }

  @Override
  public void init(ExtractorInput extractorInput, TrackOutput trackOutput,
      TrackIdGenerator idGenerator) {
    payloadReader.init(extractorInput, trackOutput, idGenerator);
    // No output is produced until the next payload unit start.
    waitingForSync = true;
  }

}
