// Stand-in for the string hiding: it keeps its numbers and decodes nothing, so hidden strings stay hidden.
package unnamed;

public final class LongArrayStringDecoder {
    public final long[] values;

    public LongArrayStringDecoder(long[] values) {
        this.values = values;
    }
}
