/*
 * A protobuf-lite builder started from Dispatcher's default instance; its constructor argument is
 * ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of Dispatcher. */
public final class Fallback extends GeneratedMessageLite.Builder {
    public Fallback(Object ignored) {
        super(Dispatcher.getInstance());
    }
}
