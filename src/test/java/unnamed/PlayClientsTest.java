/*
 * Tests the Play services clients against Robolectric's ShadowApplication, which answers a bind
 * for a registered intent with a given binder. register maps an action aimed at the Play services
 * package to a component and binder, and Events records each listener call as a string so tests
 * compare order. The tests cover Api's builder and key checks, a telemetry client binding with
 * extras, an app set client refused by the availability check, and the connector that fetches ad
 * signals, sharing a result and failing on timeout or suspension.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdService;
import com.google.android.gms.internal.ads.zzbve;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PlayClientsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    /**
     * One object serves as connection and failure listener, so a single list shows all callbacks
     * in order.
     */
    static final class Events extends ArrayList<String> implements ConnectionListener, ConnectionFailedListener {
        public void onConnected(Bundle hint) { add("connected"); }
        public void onConnectionSuspended(int cause) { add("suspended"); }
        public void onConnectionFailed(int code) { add("failed " + code); }
    }

    /**
     * The intent must match what the client binds: the same action and the package ServiceClient
     * sets.
     */
    private void register(String action, IBinder binder) {
        Intent intent = new Intent(action).setPackage("com.google.android.gms");
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("com.google.android.gms", action), binder);
    }

    @Test
    public void apiKeepsBuilderAndKeyAndBuildsThroughOverride() {
        Api.ClientKey<ClientTelemetryClient> key = new Api.ClientKey<>();
        List<Object> handed = new ArrayList<>();
        // The override records the failure listener and settings it receives, so the test can
        // check buildClientFromKey forwards them unchanged.
        Api.ClientBuilder<ClientTelemetryClient, Object> builder = new Api.ClientBuilder<>() {
            @Override
            public Api.Connection buildClient(Context c, Looper l, ClientCallbacks cc, Object o, ConnectionFailedListener f, ClientSettings s) {
                handed.add(f);
                handed.add(s);
                return new ClientTelemetryClient(c, l, new Events(), Bundle::new, f, s);
            }
        };
        Api api = new Api("telemetry", builder, key);
        assertSame(builder, api.getClientBuilder());
        assertSame(key, api.clientKey);
        Events failures = new Events();
        ClientSettings settings = new ClientSettings() {};
        assertTrue(builder.buildClientFromKey(app, getMainLooper(), null, null, failures, settings) instanceof ClientTelemetryClient);
        assertSame(failures, handed.get(0));
        assertSame(settings, handed.get(1));
        // A builder that overrides nothing throws UnsupportedOperationException from
        // buildClientFromKey.
        assertThrows(UnsupportedOperationException.class, () -> new Api.ClientBuilder<ClientTelemetryClient, Object>() {}
                .buildClientFromKey(app, getMainLooper(), null, null, null, null));
        // A null builder or key fails in the Api constructor with a NullPointerException whose
        // message names the missing part.
        assertEquals("Cannot construct an Api with a null ClientBuilder",
                assertThrows(NullPointerException.class, () -> new Api("x", null, key)).getMessage());
        assertEquals("Cannot construct an Api with a null ClientKey",
                assertThrows(NullPointerException.class, () -> new Api("x", builder, null)).getMessage());
    }

    @Test
    public void telemetryClientBindsWithExtrasAndUnbinds() {
        Binder binder = new Binder();
        register("com.google.android.gms.common.telemetry.service.START", binder);
        Bundle extras = new Bundle();
        extras.putString("app", "unnamed");
        Events events = new Events();
        // The extras supplier returns the bundle whose string must show up on the bind intent.
        ClientTelemetryClient client = new ClientTelemetryClient(app, getMainLooper(), events, () -> extras, events, null);
        client.connect(null, Set.of());
        // Draining the main looper delivers the service connection and then the posted onConnected
        // call.
        shadowOf(getMainLooper()).idle();

        // The started intent shows that connect set the Play services package and copied the
        // extras.
        Intent bound = shadowApp.getNextStartedService();
        assertEquals("com.google.android.gms", bound.getPackage());
        assertEquals("unnamed", bound.getStringExtra("app"));
        assertEquals(List.of("connected"), events);
        assertTrue(client.isConnected());
        ClientTelemetryServiceProxy proxy = (ClientTelemetryServiceProxy) client.getService();
        assertSame(binder, proxy.asBinder());
        // Once the proxy is attached as the binder's local interface, createServiceInterface must
        // return it as is.
        binder.attachInterface(proxy, client.getServiceDescriptor());
        assertSame(proxy, client.createServiceInterface(binder));

        // disconnect clears the service and unbinds exactly this connection.
        client.disconnect();
        assertFalse(client.isConnected());
        assertEquals(List.of(client), shadowApp.getUnboundServiceConnections());
    }

    @Test
    public void appSetClientFailsWithoutSignedPlayServices() {
        register("com.google.android.gms.appset.service.START", new Binder());
        Events events = new Events();
        AppSetServiceClient client = new AppSetServiceClient(app, getMainLooper(), events, events, null);
        // The first connect runs with no Play services package installed at all.
        client.connect(null, Set.of());
        shadowOf(getMainLooper()).idle();

        // The installed package has exactly the minimum version and an enabled default
        // ApplicationInfo, so only its test signature can fail the check.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(client.getMinApkVersion());
        gms.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        shadowOf(app.getPackageManager()).installPackage(gms);
        client.connect(null, Set.of());
        shadowOf(getMainLooper()).idle();

        // Each connect posts its own failure with code 1, and neither binds, so the check runs
        // before bindService.
        assertEquals(List.of("failed 1", "failed 1"), events);
        assertTrue(shadowApp.getBoundServiceConnections().isEmpty());
    }

    @Test
    public void scheduleSignalConnectsOnceAndSharesSignals() throws Exception {
        register("com.google.android.gms.ads.service.START", new AdService());
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        RemoteAdServiceConnector connector = new RemoteAdServiceConnector(app, timer);
        Bundle params = new Bundle();
        params.putString("query", "q1");
        // This timeout is large enough not to expire here, unlike the 50 used in the timeout test.
        PendingResult first = connector.scheduleSignal(new zzbve(params), 10_000);
        shadowOf(getMainLooper()).idle();

        Bundle signals = (Bundle) first.get();
        assertEquals("q1", signals.getString("query"));
        // A second request with other params gets the very same bundle, so the first result is
        // shared instead of fetched again.
        assertSame(signals, connector.scheduleSignal(new zzbve(new Bundle()), 10_000).get());
        // Across both requests there is one service start and one unbind.
        assertEquals(1, shadowApp.getAllStartedServices().size());
        assertEquals(1, shadowApp.getUnboundServiceConnections().size());
        timer.shutdown();
    }

    @Test
    public void scheduleSignalTimesOutOrFailsOnSuspension() throws Exception {
        // This service never answers, so each request waits until its timeout or until the
        // connection drops.
        register("com.google.android.gms.ads.service.START", new AdService() {
            @Override
            public void getSignals(zzbve request, ConnectionCallback callback) {
            }
        });
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        RemoteAdServiceConnector silent = new RemoteAdServiceConnector(app, timer);
        // A timeout of 50 lets the timer fail this request with a TimeoutException.
        PendingResult timedOut = silent.scheduleSignal(new zzbve(new Bundle()), 50);
        RemoteAdServiceConnector suspended = new RemoteAdServiceConnector(app, timer);
        PendingResult failed = suspended.scheduleSignal(new zzbve(new Bundle()), 10_000);
        shadowOf(getMainLooper()).idle();
        // A simulated drop on the second client leads to a RemoteAdError with code 1, the
        // suspension cause ServiceClient passes on.
        suspended.adServiceClient.onServiceDisconnected(null);
        shadowOf(getMainLooper()).idle();

        assertEquals(1, ((RemoteAdError) assertThrows(ExecutionException.class, failed::get).getCause()).errorCode);
        assertTrue(assertThrows(ExecutionException.class, timedOut::get).getCause() instanceof TimeoutException);
        timer.shutdown();
        // Waiting for the timer to finish lets its timeout task complete before the unbound
        // connections are checked.
        assertTrue(timer.awaitTermination(5, TimeUnit.SECONDS));
        // Both clients end up unbound, one after suspension and one after timeout; comparing sets
        // ignores their order.
        assertEquals(Set.of(suspended.adServiceClient, silent.adServiceClient), new HashSet<>(shadowApp.getUnboundServiceConnections()));
    }
}
