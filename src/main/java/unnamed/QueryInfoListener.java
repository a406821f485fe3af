package unnamed;

/** The caller's listener for a generated query info. */
public interface QueryInfoListener {
    void onSuccess(String queryInfo);

    void onFailure(String error);
}
