/*
 * Told when a pack is promoted, with its name, version and tag.
 */
package unnamed;

public interface PackListener {
    void packPromoted(String packName, int version, String versionTag);
}
