package unnamed;

/**
 * Output buffer of a {@link SimpleSubtitleDecoder}; release gives it back to that decoder.
 */
public final class SubtitleOutputBufferImpl extends SubtitleOutputBuffer {

    public final SimpleSubtitleDecoder owner;

    public SubtitleOutputBufferImpl(SimpleSubtitleDecoder owner) {
        this.owner = owner;
    }

    @Override
    public void release() {
        // Returns the buffer to the decoder that made it, not to any other decoder.
        owner.releaseOutputBuffer(this);
    }
}
