package unnamed;

/** The caller's view of a loaded ad's response. */
public final class AdResponse {
    public final String adUnitId;
    public final String contentUrl;

    private AdResponse(RemoteResponse response) {
        adUnitId = response.adUnitId;
        contentUrl = response.contentUrl;
    }

    /** Null when there is no response. */
    public static AdResponse of(RemoteResponse response) {
        return response == null ? null : new AdResponse(response);
    }
}
