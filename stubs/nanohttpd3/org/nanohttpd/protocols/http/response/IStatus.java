// Stand-in for NanoHTTPD 3 (org.nanohttpd.protocols.http.response.IStatus), not served here: only what this app calls.
package org.nanohttpd.protocols.http.response;

public interface IStatus {

    String getDescription();

    int getRequestStatus();
}
