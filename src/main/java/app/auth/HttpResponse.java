/*
 * Immutable pair of a response body and its HTTP status code; fetchRows reads the body.
 */
package app.auth;

public final class HttpResponse {
    public final String body;
    public final int statusCode;

    public HttpResponse(String body, int statusCode) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
