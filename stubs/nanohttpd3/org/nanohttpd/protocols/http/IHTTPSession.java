// Stand-in for NanoHTTPD 3 (org.nanohttpd.protocols.http.IHTTPSession), not served here: only what this app calls.
package org.nanohttpd.protocols.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public interface IHTTPSession {

    Map<String, String> getHeaders();

    InputStream getInputStream();

    String getQueryParameterString();

    String getUri();

    /** Reads the request body: form fields go to the session's parameters, a plain body to files["postData"]. */
    void parseBody(Map<String, String> files) throws IOException, NanoHTTPD.ResponseException;
}
