/*
 * Builds a query-info request for an ad unit and format and passes it to a remote generator,
 * reporting failures to the caller's listener. The remote generator sits in a static field shared
 * by all instances and is created under a class lock on first need. generate wraps the context,
 * converts the request or builds a default one, then calls the generator with an adapter around
 * the listener.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzcai;

final public class QueryInfoGenerator {
    public static RemoteQueryInfoGenerator instance;
    final public RequestInfo request;
    final public String adUnitId;
    final public QueryFormat format;
    public final Context context;

    public static RemoteQueryInfoGenerator getRemoteGenerator(Context context) {
        synchronized (QueryInfoGenerator.class) {
            // A null result from creation is not cached, so the next call tries to create it
            // again.
            if (instance == null)
            {
                instance = RemoteAdClients.getInstance()
                        .createQueryInfoGenerator(context,
                                new AdapterFactory());
            }
            return instance;
        }
    }

    public QueryInfoGenerator(Context context,
                        QueryFormat format,
                        RequestInfo request,

                        String adUnitId) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.adUnitId = adUnitId;
    }

    public final void generate(QueryInfoListener listener) {
        RemoteQueryInfoGenerator generator = getRemoteGenerator(this.context);
        // Failure goes to the listener instead of being thrown, and no remote call is made.
        if(generator == null) {
            listener.onFailure("Internal Error, query info generator is null.");
            return;
        }

        WrappedObject wrappedContext = Wrappers.wrap(context);
        // A null request becomes a default parcel from the builder.
        zzl adRequestParcel = request == null ? (new RequestParcelBuilder()).build()
                : RequestConverter.convert(context,
                        request);
        zzcai queryRequest = new zzcai(adUnitId, format.name(), null, adRequestParcel);
        try {
            generator.requestQueryInfo(wrappedContext, queryRequest, new QueryInfoListenerAdapter(this, listener));
        } catch (RemoteException e) {
            // Only RemoteException is turned into a listener failure; any other exception still
            // propagates to the caller.
            listener.onFailure("Internal Error.");
        }
    }
}
