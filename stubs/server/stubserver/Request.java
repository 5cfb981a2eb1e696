// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonObject;

/**
 * One parsed API call: the request wrapper that Utils.getRequestDataString builds, with the
 * tenant and session already resolved by the dispatcher.
 */
public final class Request {
    /** params as an object; empty when the app sent a string that is not JSON. */
    public final JsonObject params;
    /** The resolved institute; null only for getPublicKeyByClient. */
    public final JsonObject institute;
    /** The ACCESS_TOKEN as sent (trimmed, "" if none). Success answers echo it back. */
    public final String token;
    /** The session of the token; null for public methods called without a valid token. */
    public final Store.Session session;
    /** The student of the session, or null like {@link #session}. */
    public final JsonObject student;
    public final Store store;
    /** Scheme, host and port of this server, no trailing slash; absolute URLs are built on it. */
    public final String baseUrl;

    public Request(JsonObject params, JsonObject institute, String token, Store.Session session,
                   JsonObject student, Store store, String baseUrl) {
        this.params = params;
        this.institute = institute;
        this.token = token;
        this.session = session;
        this.student = student;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** clientId of the resolved institute ("" if none). */
    public String clientId() {
        return institute == null ? "" : Api.str(institute, "clientId");
    }

    /** studentId of the session's student ("" if none). */
    public String studentId() {
        return student == null ? "" : Api.str(student, "studentId");
    }
}
