/*
 * Records promoted pack names in a concurrent set, so a name promoted twice is stored once.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PackRegistry {
    final Set<String> promoted = ConcurrentHashMap.newKeySet();

    public void markPromoted(String packName) {
        promoted.add(packName);
    }
}
