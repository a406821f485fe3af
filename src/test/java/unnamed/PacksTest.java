/*
 * Tests pack promotion and pack syncing against folders in a temporary directory. The main
 * PackStore hands out an executor that posts to the Robolectric main looper, so work sent through
 * it runs only when idle() drains that looper. Tests assert before and after draining to tell
 * immediate effects from deferred ones.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PacksTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The lambda supplies an executor that posts each task to the main looper instead of running
     * it at once.
     */
    final PackStore main = new PackStore(() -> (Executor) new Handler(Looper.getMainLooper())::post);
    PackSyncer syncer;

    @Before
    public void setUp() {
        syncer = new PackSyncer(tmp.getRoot());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    PackSyncController sync(PackService service, List<String> active) {
        // Active packs are set before syncing is switched on, and the looper is drained so the
        // sync result is applied before the controller is returned.
        PackSyncController c = new PackSyncController(syncer, new PackStore(() -> service), new PackRequester(), null, null, null, null, main, null, null);
        syncer.updateActivePacks(active);
        c.setSyncing(true);
        idle();
        return c;
    }

    @Test
    public void promotePackMovesFilesAndTellsAll() throws Exception {
        File src = syncer.getPackDirectory("maps", 1, "t");
        src.mkdirs();
        new File(src, "a.bin").createNewFile();
        List<String> told = new ArrayList<>();
        PackRegistry registry = new PackRegistry();
        PackCallback callback = new PackCallback();
        PackPromoter promoter = new PackPromoter(syncer, new PackStore(() -> callback),
                (name, version, tag) -> told.add(name + version + tag), main, registry);

        // Session ID 7 moves the pack from version 1 to version 2 under tag t; the file move
        // happens at once.
        promoter.promotePack(new PackInfo("maps", 1, 2, "t", 7));

        assertFalse(src.exists());
        assertTrue(new File(syncer.getPackDirectory("maps", 2, "t"), "a.bin").exists());
        // Active packs are still empty here because their update waits on the main looper.
        assertEquals(List.of(), syncer.activePacks());
        idle();
        assertEquals(List.of("maps"), syncer.activePacks());
        assertEquals(List.of("maps2t"), told);
        assertTrue(registry.promoted.contains("maps"));
        // The callback's entry pairs the session ID 7 with the pack name.
        assertEquals(List.of("7:maps"), callback.promoted);
    }

    @Test
    public void promotePackWithoutSourceThrowsAndMakesNoFolder() {
        PackPromoter promoter = new PackPromoter(syncer, null, null, main, null);
        // Without a source folder, promotion throws a PackException that names the pack, carries
        // session ID 7 and leaves no target folder behind.
        PackException e = assertThrows(PackException.class, () -> promoter.promotePack(new PackInfo("maps", 1, 2, "t", 7)));
        assertTrue(e.getMessage().contains("maps"));
        assertEquals(7, e.sessionId);
        assertFalse(syncer.getPackDirectory("maps", 2, "t").exists());
    }

    @Test
    public void syncingOnReplacesActivePacksOnce() {
        // The service knows maps and music; syncing with maps and gone active leaves only maps.
        PackSyncController controller = sync(new PackService(List.of("maps", "music")), List.of("maps", "gone"));
        assertEquals(List.of("maps"), syncer.activePacks());

        // Turning syncing on again while it is already on starts no new sync, so the list set here
        // survives.
        syncer.updateActivePacks(List.of("maps", "gone"));
        controller.setSyncing(true);
        idle();
        assertEquals(List.of("maps", "gone"), syncer.activePacks());
    }

    @Test
    public void failedSyncIsLoggedAndKeepsPacks() {
        // A service whose sync fails leaves the active packs as they were and logs the failure
        // message under the AssetPackManager tag.
        sync(new PackService(List.of()) {
            @Override
            public AsyncResult syncPacks(List<String> activePacks) {
                return AsyncResults.forException(new IllegalStateException("store down"));
            }
        }, List.of("maps"));
        assertEquals(List.of("maps"), syncer.activePacks());
        assertTrue(ShadowLog.getLogsForTag("AssetPackManager").get(0).msg.contains("store down"));
    }
}
