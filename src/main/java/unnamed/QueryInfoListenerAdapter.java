package unnamed;

/** Passes the remote generator's result to the caller's listener. */
public final class QueryInfoListenerAdapter {
    private final QueryInfoListener listener;

    public QueryInfoListenerAdapter(QueryInfoGenerator generator, QueryInfoListener listener) {
        this.listener = listener;
    }

    public void onSuccess(String queryInfo) {
        listener.onSuccess(queryInfo);
    }

    public void onFailure(String error) {
        listener.onFailure(error);
    }
}
