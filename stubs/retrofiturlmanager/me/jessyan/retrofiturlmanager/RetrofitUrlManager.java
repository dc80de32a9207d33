// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), not served here: only what this app calls.
package me.jessyan.retrofiturlmanager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Switches a request's base URL at run time: a request carrying the header
 * {@code Domain-Name: <name>} is sent to the URL put for that name ({@link #putDomain}); its
 * scheme, host and port are replaced and the domain URL's path goes in front of the request path.
 * The interceptor is added to a client with {@link #with}.
 */
public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";

    private static final class Holder {
        private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    }

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return Holder.INSTANCE;
    }

    /** Adds the URL-switching interceptor to the client builder. */
    public OkHttpClient.Builder with(@NonNull OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(@NonNull String domainName, @NonNull String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) throw new IllegalArgumentException("You've configured an invalid url : " + domainUrl);
        mDomainNameHub.put(domainName, url);
    }

    /** The request sent to the URL of its Domain-Name header, without that header. */
    public Request processRequest(@NonNull Request request) throws IOException {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) return request;
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl = mDomainNameHub.get(domainName);
        if (domainUrl == null) return newRequest.build();
        HttpUrl.Builder urlBuilder = request.url().newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port());
        List<String> prefix = new ArrayList<>();
        for (String segment : domainUrl.pathSegments()) {
            if (!segment.isEmpty()) prefix.add(segment);
        }
        if (!prefix.isEmpty()) {
            List<String> segments = new ArrayList<>(prefix);
            segments.addAll(request.url().pathSegments());
            urlBuilder.encodedPath("/");
            for (String segment : segments) urlBuilder.addPathSegment(segment);
        }
        return newRequest.url(urlBuilder.build()).build();
    }
}
