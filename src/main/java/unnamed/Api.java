package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import java.util.Set;

/**
 * Binds a name to the builder that creates its client and the key that identifies that client.
 */
public final class Api {
    /**
     * Declared with raw types, but the constructor binds builder and key to the same Connection
     * type C, so the two always agree on which client they describe.
     */
    public final ClientBuilder clientBuilder;
    public final ClientKey clientKey;
    public final String name;

    /**
     * Empty base class of {@link ClientBuilder}.
     */
    public static abstract class ClientBuilderBase {
    }

    /**
     * Empty base interface of {@link Connection}.
     */
    public interface BaseConnection {
    }

    /**
     * Creates the {@link Connection} for an Api.
     */
    public static abstract class ClientBuilder<T extends Connection,O> extends ClientBuilderBase {
        public Connection buildClient(Context applicationContext, Looper looper, ClientCallbacks clientCallbacks, Object options, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
            // This default always throws UnsupportedOperationException, so every subclass must
            // override it or any call to build a client fails at runtime.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        // Hands the listener and settings on to buildClient.
        public Connection buildClientFromKey(Context applicationContext, Looper looper, ClientCallbacks clientCallbacks, Object options, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
            return buildClient(applicationContext, looper, clientCallbacks, options, connectionFailedListener, clientSettings);
        }
    }

    /**
     * Client created by a {@link ClientBuilder}.
     */
    public interface Connection extends BaseConnection {
        void connect(com.google.android.gms.common.internal.IAccountAccessor accountAccessor, Set<Object> scopes);

        void disconnect();

        void setClientListener(BaseClient.ClientListener clientListener);

        void setConnectionCallbacks(BaseClient.ConnectionListener connectionListener);

        void setAccountName(String accountName);

        boolean isConnected();

        boolean isConnecting();

        String getEndpointPackageName();

        int getMinApkVersion();

        Feature[] getAvailableFeatures();

        boolean isReady();

        Set getScopes();

        boolean isAuthenticated();

        String getAccountName();

    }

    /**
     * Maps a {@link ClientBuilder} and a {@link ClientKey} to an Api.
     *
     * @param name the name of the Api
     * @param clientBuilder the builder of the client, must not be null
     * @param clientKey the key of the client, must not be null
     */
    public <C extends Connection> Api(String name, ClientBuilder<C, ?> clientBuilder,
                                      ClientKey<C> clientKey) {

        // Both checks run before any field is set, so a null builder or key throws and no Api is
        // created. The name is not checked and may be null.
        Checks.checkNotNull(clientBuilder,
                "Cannot construct an Api with a null ClientBuilder");
        Checks.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /**
     * Options passed to {@link ClientBuilder#buildClient}.
     */
    public interface Options {
        // Shared instance for when no options are given.
        DefaultOptions DEFAULT = new DefaultOptions();

        final class DefaultOptions implements Options {
            /**
             * Private, so code outside Api cannot create further instances, and DEFAULT is the
             * only DefaultOptions made here.
             */
            private DefaultOptions() {
            }
        }
    }

    /**
     * Empty base class of {@link ClientKey}.
     */
    public static abstract class ClientKeyBase {
    }

    /**
     * Identifies the client of an Api.
     */
    public static final class ClientKey<C extends Connection> extends ClientKeyBase {
    }

    public final ClientBuilder getClientBuilder() {
        return clientBuilder;
    }

    public final String getName() {
        return name;
    }
}
