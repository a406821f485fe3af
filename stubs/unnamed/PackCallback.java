// Stands in for the Play Store's asset pack service callback: records each promotion it is told of.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PackCallback {
    public final List<String> promoted = new ArrayList<>();

    public void notifyPromoted(int sessionId, String packName) {
        promoted.add(sessionId + ":" + packName);
    }
}
