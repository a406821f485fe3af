package unnamed;

/** Bytes to parse a message from. */
public final class t86 {
    public final byte[] bytes;

    public t86(byte[] bytes) {
        this.bytes = bytes;
    }
}
