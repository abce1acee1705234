package app.viewmodel;

/**
 * What a live stream was started with: the session token and request id from the start-stream
 * answer, the video pull URL and push-to-talk URL (rtsps:// turned into rtspst://), and the query
 * strings sent as the user agent of each.
 */
public final class StreamState {
    public String sessionToken = "";
    public String requestId = "";
    public String streamUrl = "";
    public String pttUrl;
    public String streamQuery = "";
    public String pttQuery = "";
}
