package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Keeps pack folders under a base directory and the list of active packs. */
public final class PackSyncer {
    private final File baseDir;
    private List<String> active = new ArrayList<>();

    public PackSyncer(File baseDir) {
        this.baseDir = baseDir;
    }

    public File getPackDirectory(String packName, int version, String versionTag) {
        return new File(baseDir, packName + "/" + version + "/" + versionTag);
    }

    // A promoted pack becomes active.
    public synchronized void promotePack(String packName, int version, String versionTag) {
        if (!active.contains(packName)) {
            active.add(packName);
        }
    }

    public synchronized List<String> activePacks() {
        return new ArrayList<>(active);
    }

    public synchronized void updateActivePacks(List<String> packs) {
        active = new ArrayList<>(packs);
    }
}
