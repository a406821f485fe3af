// Stands in for the Play Store's asset pack service: a sync keeps the active packs the store holds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PackService {
    private final List<String> packs;

    public PackService(List<String> packs) {
        this.packs = packs;
    }

    public AsyncResult syncPacks(List<String> activePacks) {
        List<String> kept = new ArrayList<>(activePacks);
        kept.retainAll(packs);
        return AsyncResults.forResult(kept);
    }
}
