// Stand-in for NanoHTTPD 3 (org.nanohttpd.protocols.http.response.Status), not served here: only what this app calls.
package org.nanohttpd.protocols.http.response;

public enum Status implements IStatus {
    OK(200, "OK"),
    BAD_REQUEST(400, "Bad Request"),
    NOT_FOUND(404, "Not Found"),
    INTERNAL_ERROR(500, "Internal Server Error");

    private final int requestStatus;

    private final String description;

    Status(int requestStatus, String description) {
        this.requestStatus = requestStatus;
        this.description = description;
    }

    /**
     * Only these four codes are found; NanoHTTPD 3's Status lists many more, such as 201.
     */
    public static Status lookup(int requestStatus) {
        for (Status status : values()) {
            if (status.getRequestStatus() == requestStatus) {
                return status;
            }
        }
        return null;
    }

    @Override
    public String getDescription() {
        return "" + this.requestStatus + " " + this.description;
    }

    @Override
    public int getRequestStatus() {
        return this.requestStatus;
    }
}
