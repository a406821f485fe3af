package unnamed;

/** The response the remote ad reports for its load. */
public final class RemoteResponse {
    public final String adUnitId;
    public final String contentUrl;

    public RemoteResponse(String adUnitId, String contentUrl) {
        this.adUnitId = adUnitId;
        this.contentUrl = contentUrl;
    }
}
