/*
 * Toggles pack syncing, and when it turns on, runs a sync on a background executor. The current
 * active packs are sent to the pack service; a successful result replaces the active set, while a
 * failure is only logged. The executor and the service are fetched from their holders on each use,
 * and both result listeners run on that same executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;

public final class PackSyncController {
    public static final PackLogger logger = new PackLogger("AssetPackManager");
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PackSyncer packSyncer;
    public final PackStore packStore;
    public final PackRequester packRequester;
    public final PackDownloader packDownloader;
    public final PackListener packListener;
    public final PackRegistry packRegistry;
    public final PackVerifier packVerifier;
    public final PackStore packCache;
    public final PackCallback packCallback;
    public final PackTracker packTracker;

    public PackSyncController(PackSyncer packSyncer, PackStore packStore, PackRequester packRequester, PackDownloader packDownloader, PackListener packListener, PackRegistry packRegistry, PackVerifier packVerifier, PackStore packCache, PackCallback packCallback, PackTracker packTracker) {
        this.packSyncer = packSyncer;
        this.packStore = packStore;
        this.packRequester = packRequester;
        this.packDownloader = packDownloader;
        this.packListener = packListener;
        this.packRegistry = packRegistry;
        this.packVerifier = packVerifier;
        this.packCache = packCache;
        this.packCallback = packCallback;
        this.packTracker = packTracker;
    }

    public final void setSyncing(boolean syncing) {
        // Read before the setter overwrites it, so a repeat call with true, or turning syncing
        // off, starts nothing.
        boolean wasSyncing = this.packRequester.isSyncing();
        this.packRequester.setSyncing(syncing);
        // Only start a sync when syncing is switched on
        if (syncing && !wasSyncing) {
            this.startSync();
        }
    }

    /**
     * Returns at once; the work and its callbacks run on the executor, and a failure is logged,
     * not thrown.
     */
    public final void startSync() {
        ((Executor) this.packCache.get()).execute(() -> {
            AsyncResult syncResult = ((PackService) this.packStore.get()).syncPacks(this.packSyncer.activePacks());
            // Replaces the active packs with the list the service returns.
            syncResult.addOnSuccessListener((Executor) this.packCache.get(), packs -> this.packSyncer.updateActivePacks((List) packs));
            syncResult.addOnFailureListener((Executor) this.packCache.get(),
                    e -> logger.error(String.format("Could not sync active asset packs. %s", e)));
        });
    }
}
