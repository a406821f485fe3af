/*
 * Watches network changes through ConnectivityManager and passes each event to subclass hooks.
 * start registers a callback for networks that have the NET_CAPABILITY_NOT_VPN capability, and the
 * callback forwards onAvailable, onLosing and onLost to notifyAvailable, notifyLosing and
 * notifyLost, with each Network passed as an Object. The ConnectivityManager is fetched from the
 * Context on first use and then cached. The callback field links start to stop: stop unregisters
 * whatever instance start stored, so it depends on start having run first.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public abstract class NetworkMonitor {

    public static final String TAG = new LongArrayStringDecoder(

        new long[] {
                -7432403480434591595L,
                -6183124541048185092L,
                 4782520380988923765L,
                 7419342216247926579L,
                 4991128134848794033L,
        }

    ).toString();

    /**
     * Stays null until getConnectivityManager first runs; after that, every lookup reuses this
     * instance.
     */
    public ConnectivityManager connectivityManager = null;

    /**
     * Set by the constructor and read only when the system service is first looked up.
     */
    public Context context = null;

    /**
     * Declared as Object, so unregisterCallback must cast it back to
     * ConnectivityManager.NetworkCallback before passing it on.
     */
    public Object callback = null;

    /**
     * Only stores the context; no service is looked up until start or stop needs one.
     */
    public NetworkMonitor(Context context) {
        this.context = context;
    }

    /**
     * Called from the registered callback's onAvailable with the Network it received.
     */
    public abstract void notifyAvailable(Object network);

    /**
     * Called from the registered callback's onLost with the Network that went away.
     */
    public abstract void notifyLost(Object network);

    /**
     * The base version drops losing events; a subclass overrides this to act on them.
     */
    public void notifyLosing(Object network) {/* ignore, do nothing */}

    public ConnectivityManager getConnectivityManager() {

        if (connectivityManager == null) {

            // The service name comes from a string built by LongArrayStringDecoder, and the result
            // is cast to ConnectivityManager.
            connectivityManager = (ConnectivityManager) context.getSystemService(

                    new LongArrayStringDecoder(

                        new long[] {
                                 3377310476190465531L,
                                -9171360888527474185L,
                                 2455665701795367730L,
                        }

                    ).toString()

            );

        }

        return connectivityManager;
    }

    /**
     * Registration runs before the onRegistered hook.
     */
    public void start() {
        registerCallback();
        onRegistered();
    }

    public final void onRegistered() {/* do nothing */}

    public final void registerCallback() {

        ConnectivityManager connectivityManager = getConnectivityManager();

        // With this capability in the request, the callback only reports networks that are not
        // VPNs.
        NetworkRequest request = new NetworkRequest.Builder().addCapability(

                NetworkCapabilities.NET_CAPABILITY_NOT_VPN

        ).build();

        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

            @Override public void onAvailable(Network network) {

                new LongArrayStringDecoder(

                    new long[] {

                             7731424389804709063L,
                             1305617050626845961L,
                             8341368531000180305L,
                             2917685087355332891L,
                            -7843941802683622103L,
                    }

                ).toString();

                new LongArrayStringDecoder(

                    new long[] {

                        -9076908450965832735L,
                        -5046397938063106792L,
                         9083497607295676303L,
                    }

                ).toString();

                NetworkMonitor.this.notifyAvailable(network);

            }

            // maxMsToLive is not passed on; only the Network reaches notifyLosing.
            @Override public void onLosing(Network network, int maxMsToLive) {

                new LongArrayStringDecoder(

                    new long[] {
                        -8176828598505095245L,
                        -2291966922634655883L,
                         7168715481953195546L,
                         2809974070882099776L,
                        -3344835381573736293L,
                    }

                ).toString();

                new LongArrayStringDecoder(

                    new long[] {

                        -4947964682744504065L,
                        -7130079239124768772L,
                    }

                ).toString();

                NetworkMonitor.this.notifyLosing(network);
            }

            @Override public void onLost(Network network) {

                new LongArrayStringDecoder(

                    new long[] {
                         1670686903270806815L,
                         7412858012732972342L,
                         2682424924551261970L,
                        -2371020069518975271L,
                        -2606494288252717276L,
                    }

                ).toString();

                new LongArrayStringDecoder(

                    new long[] {

                        -5069961943989301840L,
                         7568887747097829457L,
                    }

                ).toString();

                NetworkMonitor.this.notifyLost(network);
            }

        };

        // The callback is stored before registration so unregisterCallback can unregister this same instance.
        this.callback = networkCallback;
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    /**
     * Unregistering is done by unregisterCallback. The callback stays null until start has run.
     */
    public void stop() {
        // Unregistering runs before the onUnregistered hook. The callback field is not cleared, so
        // a second stop passes the same instance again.
        unregisterCallback();
        onUnregistered();
    }

    public final void onUnregistered() {/* do nothing */}

    public final void unregisterCallback() {
        getConnectivityManager().unregisterNetworkCallback((ConnectivityManager.NetworkCallback) callback);
    }

}
