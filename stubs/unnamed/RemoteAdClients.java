// Stand-in for the remote ads module's entry (loaded from Play services on a phone): makes
// in-process ads and query info generators that work from the requests they get.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * Any non-empty ad unit loads, with a response holding the unit and the request's content URL.
 * Show reports shown and then dismissed at once to the last callback set. Query info is built as
 * plain text from the request's fields.
 */
public final class RemoteAdClients {
    private static final RemoteAdClients INSTANCE = new RemoteAdClients();

    public static RemoteAdClients getInstance() {
        return INSTANCE;
    }

    public RemoteAd createAd(Context context, String adUnit, AdapterFactory factory) {
        return new RemoteAd() {
            private RemoteResponse response;
            private AdCallback callback;

            @Override
            public void load(zzl request, LoadCallbackAdapter result) {
                if (adUnit == null || adUnit.isEmpty()) {
                    result.onAdFailedToLoad("Invalid ad unit ID: " + adUnit);
                    return;
                }
                response = new RemoteResponse(adUnit, request.contentUrl);
                result.onAdLoaded();
            }

            @Override
            public RemoteResponse getResponse() {
                return response;
            }

            @Override
            public void setCallback(AdCallback adCallback) {
                callback = adCallback;
            }

            @Override
            public void show(WrappedObject activity) {
                if (callback != null) {
                    callback.onAdShown();
                    callback.onAdDismissed();
                }
            }
        };
    }

    /** No module without a context: gives null then. */
    public RemoteQueryInfoGenerator createQueryInfoGenerator(Context context, AdapterFactory factory) {
        if (context == null) {
            return null;
        }
        return (wrappedContext, query, listener) -> {
            if (query.adUnitId == null || query.adUnitId.isEmpty()) {
                listener.onFailure("Invalid ad unit ID: " + query.adUnitId);
                return;
            }
            listener.onSuccess("ad_unit=" + query.adUnitId + ";format=" + query.format
                    + ";content_url=" + query.request.contentUrl
                    + ";package=" + query.request.packageName);
        };
    }
}
