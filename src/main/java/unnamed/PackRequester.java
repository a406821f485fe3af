/*
 * Holds a syncing flag; both accessors synchronize, so every read sees the latest write.
 */
package unnamed;

public final class PackRequester {
    private boolean syncing;

    public synchronized boolean isSyncing() {
        return syncing;
    }

    public synchronized void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }
}
