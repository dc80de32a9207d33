// Stand-in for NanoHTTPD 3 (org.nanohttpd.protocols.http.NanoHTTPD), not served here: only what this app calls.
// The listening and HTTP parsing are done by the served NanoHTTPD 2.3.1 (fi.iki.elonen.NanoHTTPD): this class wraps
// such a server, hands each 2.3.1 session to serve() as an IHTTPSession and sends back the 2.3.1 response it holds.
package org.nanohttpd.protocols.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.response.Status;

public abstract class NanoHTTPD {

    public static final int SOCKET_READ_TIMEOUT = fi.iki.elonen.NanoHTTPD.SOCKET_READ_TIMEOUT;

    public static final String MIME_PLAINTEXT = "text/plain";

    public static final class ResponseException extends Exception {

        private final Status status;

        public ResponseException(Status status, String message) {
            super(message);
            this.status = status;
        }

        public ResponseException(Status status, String message, Exception e) {
            super(message, e);
            this.status = status;
        }

        public Status getStatus() {
            return this.status;
        }
    }

    private final fi.iki.elonen.NanoHTTPD server;

    public NanoHTTPD(int port) {
        this(null, port);
    }

    public NanoHTTPD(String hostname, int port) {
        this.server = new fi.iki.elonen.NanoHTTPD(hostname, port) {

            @Override
            public fi.iki.elonen.NanoHTTPD.Response serve(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
                // inside this 2.3.1 subclass the names Response and Status are 2.3.1's own
                org.nanohttpd.protocols.http.response.Response response = NanoHTTPD.this.serve(new Session(session));
                // A null from serve() becomes a 500 with the body "No response". NanoHTTPD itself
                // also answers 500 for a null, but with its own error message.
                if (response == null) {
                    response = org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(
                            org.nanohttpd.protocols.http.response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "No response");
                }
                return response.toServedResponse();
            }
        };
    }

    /** Answers one request; the default answers 404. */
    public Response serve(IHTTPSession session) {
        return Response.newFixedLengthResponse(Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
    }

    public void start() throws IOException {
        this.server.start();
    }

    public void start(int timeout) throws IOException {
        this.server.start(timeout);
    }

    public void start(int timeout, boolean daemon) throws IOException {
        this.server.start(timeout, daemon);
    }

    public void stop() {
        this.server.stop();
    }

    public final boolean isAlive() {
        return this.server.isAlive();
    }

    public final boolean wasStarted() {
        return this.server.wasStarted();
    }

    public final int getListeningPort() {
        return this.server.getListeningPort();
    }

    /** A 2.3.1 session seen as a 3.x session. */
    private static final class Session implements IHTTPSession {

        private final fi.iki.elonen.NanoHTTPD.IHTTPSession session;

        Session(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
            this.session = session;
        }

        @Override
        public Map<String, String> getHeaders() {
            return this.session.getHeaders();
        }

        @Override
        public InputStream getInputStream() {
            return this.session.getInputStream();
        }

        @Override
        public String getQueryParameterString() {
            return this.session.getQueryParameterString();
        }

        @Override
        public String getUri() {
            return this.session.getUri();
        }

        @Override
        public void parseBody(Map<String, String> files) throws IOException, ResponseException {
            try {
                this.session.parseBody(files);
            } catch (fi.iki.elonen.NanoHTTPD.ResponseException e) {
                Status status = Status.lookup(e.getStatus().getRequestStatus());
                throw new ResponseException(status != null ? status : Status.INTERNAL_ERROR, e.getMessage(), e);
            }
        }
    }
}
