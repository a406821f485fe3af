package unnamed;

/** The caller's ad request. */
public final class RequestInfo {
    public final String contentUrl;

    public RequestInfo(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
