// Stand-in for NanoHTTPD 3 (org.nanohttpd.protocols.http.response.Response), not served here: only what this app
// calls; it holds a served NanoHTTPD 2.3.1 response (fi.iki.elonen.NanoHTTPD.Response) that is sent as it is.
package org.nanohttpd.protocols.http.response;

import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

/**
 * Unlike NanoHTTPD 3's Response, this stub has no setters for status, MIME type or data, so a
 * response keeps what its factory gave it.
 */
public class Response {

    private final NanoHTTPD.Response delegate;

    private final IStatus status;

    protected Response(IStatus status, NanoHTTPD.Response delegate) {
        this.status = status;
        this.delegate = delegate;
    }

    /** The 2.3.1 response the 2.3.1 server sends. */
    public NanoHTTPD.Response toServedResponse() {
        return this.delegate;
    }

    public static Response newFixedLengthResponse(IStatus status, String mimeType, String txt) {
        return new Response(status, NanoHTTPD.newFixedLengthResponse(servedStatus(status), mimeType, txt));
    }

    public static Response newFixedLengthResponse(IStatus status, String mimeType, InputStream data, long totalBytes) {
        return new Response(status, NanoHTTPD.newFixedLengthResponse(servedStatus(status), mimeType, data, totalBytes));
    }

    public static Response newChunkedResponse(IStatus status, String mimeType, InputStream data) {
        return new Response(status, NanoHTTPD.newChunkedResponse(servedStatus(status), mimeType, data));
    }

    public void addHeader(String name, String value) {
        this.delegate.addHeader(name, value);
    }

    public String getHeader(String name) {
        return this.delegate.getHeader(name);
    }

    public IStatus getStatus() {
        return this.status;
    }

    public String getMimeType() {
        return this.delegate.getMimeType();
    }

    public InputStream getData() {
        return this.delegate.getData();
    }

    private static NanoHTTPD.Response.IStatus servedStatus(final IStatus status) {
        NanoHTTPD.Response.Status known = NanoHTTPD.Response.Status.lookup(status.getRequestStatus());
        if (known != null) {
            return known;
        }
        return new NanoHTTPD.Response.IStatus() {

            @Override
            public String getDescription() {
                return status.getDescription();
            }

            @Override
            public int getRequestStatus() {
                return status.getRequestStatus();
            }
        };
    }
}
