// Stand-in for LoggingInterceptor (com.ihsanbal.logging), not served here: only what this app calls.
package com.ihsanbal.logging;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Logs HTTP traffic to logcat at the chosen level, through OkHttp's HttpLoggingInterceptor. */
public class LoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(Builder builder) {
        final String tag = "LoggingI";
        // Each message goes to logcat exactly as OkHttp's HttpLoggingInterceptor writes it,
        // without the library's own framed, pretty-printed layout of requests and responses.
        delegate = new HttpLoggingInterceptor(message -> Log.i(tag, message));
        switch (builder.level) {
            case BASIC:
                delegate.setLevel(HttpLoggingInterceptor.Level.BASIC);
                break;
            case HEADERS:
                delegate.setLevel(HttpLoggingInterceptor.Level.HEADERS);
                break;
            case BODY:
                delegate.setLevel(HttpLoggingInterceptor.Level.BODY);
                break;
            default:
                delegate.setLevel(HttpLoggingInterceptor.Level.NONE);
                break;
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private Level level = Level.BASIC;

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
