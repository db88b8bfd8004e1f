package app.auth;

/**
 * Holds a response body and status code; the constructor takes the body first.
 */
public final class HttpResponse {
    public final String body;
    public final int statusCode;

    public HttpResponse(String str, int i) {
        this.statusCode = i;
        this.body = str;
    }
}
