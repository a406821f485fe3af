/*
 * Drives several small classes through Robolectric shadows. NetworkMonitor callbacks are fired by
 * hand after start and must be gone after stop. StopVpnContinuation runs twice in a blocking
 * coroutine against the V2Ray stub, which logs once. TaskLogRouter output is traced through a
 * recording sink, and ContentRatingConfig is built and read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class SmallJobsTest {
    @Test
    public void networkMonitorHearsNetworksUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        // Each hook records the event with the network, whose toString gives its id, so network 7
        // reads as "available 7".
        NetworkMonitor monitor = new NetworkMonitor(app) {
            @Override public void notifyAvailable(Object network) { heard.add("available " + network); }
            @Override public void notifyLosing(Object network) { heard.add("losing " + network); }
            @Override public void notifyLost(Object network) { heard.add("lost " + network); }
        };
        // The manager is put on the field before start, which registers against it.
        monitor.connectivityManager = app.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(monitor.connectivityManager);
        monitor.start();
        Network network = ShadowNetwork.newInstance(7);
        // Every registered callback gets all three events. The expected list has one entry per
        // event, so exactly one callback must be registered.
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onLosing(network, 10);
            callback.onLost(network);
        }
        assertEquals(Arrays.asList("available 7", "losing 7", "lost 7"), heard);
        monitor.stop();
        // stop must unregister the callback from the same manager.
        assertTrue(shadow.getNetworkCallbacks().isEmpty());
    }

    @Test
    public void stopVpnStopsTheLoopAndSwallowsFailures() throws Exception {
        // Marks the stub loop as running, so the first stop succeeds.
        V2rayManager.getV2rayPoint().runLoop();
        // The continuation is cast to a raw Function2 so runBlocking runs it as the suspend block.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new StopVpnContinuation(null));
        // The loop is stopped now, so stopping again fails inside and is swallowed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new StopVpnContinuation(null));
        // The stub VpnStatus writes through Log.i under this tag. One line shows that only the
        // successful stop logged and that the second stop's exception was not rethrown.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VpnStatus");
        assertEquals(1, logs.size());
        assertEquals("V2Ray Stopped", logs.get(0).msg);
    }

    @Test
    public void taskLogRouterAddsTheTaskOfALabel() {
        List<String> out = new ArrayList<>();
        LogSink sink = new LogSink() {
            // write joins level and entry; record marks its entry with "r.".
            @Override public void write(String entry, String level) { out.add(level + entry); }
            @Override public void record(String entry) { out.add("r." + entry); }
        };
        LogLevel key = new LogLevel();
        LogLevel label = new LogLevel();
        TaskLogRouter router = new TaskLogRouter(Collections.singleton(new LabeledTask("sync", key, label)), sink);
        router.logFatal(label, "boom", null);
        router.logWarn(key, "slow");
        router.logWarn(label, "late");
        router.logDebug(key, "step");
        router.logDebug(label, "other");
        router.logTrace(label, "trace");
        // Fatal and warn go to write with "f." and "s.", debug goes to record, and trace produces
        // nothing. A message at the label level adds a second line naming the task "sync"; the key
        // level adds none.
        assertEquals(Arrays.asList("f.task.boom", "f.label.sync", "s.task.slow", "s.task.late", "s.label.sync",
                "r.task.step", "r.task.other", "r.label.sync"), out);
    }

    @Test
    public void contentRatingConfigReadsBackWhatWasBuilt() {
        ContentRatingConfig.Builder builder = new ContentRatingConfig.Builder();
        // An untouched builder gives an empty description, not null.
        assertEquals("", builder.build().getDescription());
        builder.ratingCode = 2;
        builder.minAge = 13;
        builder.description = "teen";
        builder.state = ContentRatingConfig.ToggleState.ENABLED;
        // allowedRatings is a live list on the builder, filled in place.
        builder.allowedRatings.add("T");
        ContentRatingConfig config = builder.build();
        assertEquals(2, config.getRatingCode());
        assertEquals(13, config.getMinAge());
        assertEquals("teen", config.getDescription());
        assertEquals(ContentRatingConfig.ToggleState.ENABLED, config.getState());
        assertEquals(Arrays.asList("T"), config.getAllowedRatings());
    }
}
