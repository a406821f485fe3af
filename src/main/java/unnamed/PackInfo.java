/*
 * An immutable record of one pack: its name, its current and new version numbers, its version tag
 * and its session ID, all set once in the constructor.
 */
package unnamed;

public final class PackInfo {
    public final String packName;
    public final int currentVersion;
    public final int newVersion;
    public final String versionTag;
    public final int sessionId;

    public PackInfo(String packName, int currentVersion, int newVersion, String versionTag, int sessionId) {
        this.packName = packName;
        this.currentVersion = currentVersion;
        this.newVersion = newVersion;
        this.versionTag = versionTag;
        this.sessionId = sessionId;
    }
}
