package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The extensions known while parsing. */
public final class n96 {
    public final ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
}
