/*
 * A protobuf-lite builder started from AppConfig's default instance; its constructor argument is
 * ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of AppConfig. */
public final class Handle extends GeneratedMessageLite.Builder {
    public Handle(Object ignored) {
        super(AppConfig.getInstance());
    }
}
