// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonObject;

/**
 * Answers one API method. The returned object is sent as the body with HTTP 200; logical
 * failures go inside it ({@code result} "error" / "no_record", see {@link Api}).
 */
public interface Handler {
    JsonObject handle(Request r);
}
