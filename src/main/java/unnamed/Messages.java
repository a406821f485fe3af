package unnamed;

import com.google.protobuf.Internal;

public final class Messages {
    // The schema was emptied, so no value of this enum is known and none is in range.
    public static Internal.EnumVerifier verifier() {
        return number -> false;
    }
}
