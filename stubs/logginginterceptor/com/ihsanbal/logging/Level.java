// Stand-in for LoggingInterceptor (com.ihsanbal.logging), not served here: only what this app calls.
package com.ihsanbal.logging;

/** How much of each request and response is logged. */
public enum Level {
    /** Nothing. */
    NONE,
    /** Request and response lines. */
    BASIC,
    /** Lines and headers. */
    HEADERS,
    /** Lines, headers and bodies. */
    BODY
}
