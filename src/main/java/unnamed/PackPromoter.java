package unnamed;

import java.io.File;
import java.util.concurrent.Executor;

public final class PackPromoter {
    public final PackStore executor;
    public final PackSyncer syncer;
    public final PackStore promotionTask;
    public final PackListener listener;
    public final PackRegistry registry;

    public PackPromoter(final PackSyncer syncer, final PackStore promotionTask, final PackListener listener,
                 final PackStore executor, PackRegistry registry) {
        this.syncer = syncer;
        this.promotionTask = promotionTask;
        this.listener = listener;
        this.executor = executor;
        this.registry = registry;
    }

    /**
     * Promotes a pack: moves the pack files from the current version's directory to the new version's directory,
     * then hands the follow-up work to the executor and notifies the listener, the registry and the promotion task.
     */
    public final void promotePack(final PackInfo info) {
        // Source and destination differ only in version; pack name and tag are shared.
        final File src = this.syncer.getPackDirectory(info.packName, info.currentVersion, info.versionTag);
        // Checked before dest is created, so a missing pack leaves no new directory behind.
        if (!src.exists()) {
            throw new PackException(String.format("Cannot find pack files to promote for pack %s at %s", info.packName, src.getAbsolutePath()), info.sessionId);
        }
        final File dest = this.syncer.getPackDirectory(info.packName, info.newVersion, info.versionTag);
        dest.mkdirs();
        // renameTo signals failure by returning false rather than throwing, so the result must be
        // checked here.
        if (!src.renameTo(dest)) {
            throw new PackException(String.format("Cannot promote pack %s from %s to %s", info.packName, src.getAbsolutePath(), dest.getAbsolutePath()), info.sessionId);
        }

        // Run "promote" on the executor
        ((Executor) this.executor.get()).execute(() -> this.syncer.promotePack(info.packName, info.newVersion, info.versionTag));
        // These notifications run once the task is queued, not once it finishes, so they may
        // precede syncer.promotePack.
        this.listener.packPromoted(info.packName, info.newVersion, info.versionTag);
        this.registry.markPromoted(info.packName);
        ((PackCallback) this.promotionTask.get()).notifyPromoted(info.sessionId, info.packName);
    }
}
