/*
 * Configures the HTTP stack behind WifiApiService. A lazily created singleton gives its OkHttp
 * builder 50-second timeouts, runtime host switching through RetrofitUrlManager and the
 * SenderSetting interceptor. Its Retrofit builder gets the Gson-based converter.
 */
package cn.i4.mobile.wifimigration.network

import cn.i4.mobile.commonsdk.app.http.converter.GsonInterceptoFactory

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class WifiNetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * Created once on first access; SYNCHRONIZED makes concurrent first callers share one
         * instance.
         */
        val INSTANCE: WifiNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiNetworkApi() }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.connectTimeout(50, TimeUnit.SECONDS)
        builder.readTimeout(50, TimeUnit.SECONDS)
        builder.writeTimeout(50, TimeUnit.SECONDS)
        // Requests carry the "transfer" Domain-Name header: once the P2P group owner is known
        // (putDomain in WifimAcceptDataViewModel) they go to it. The fixed sender address may be
        // pointed elsewhere (SenderSetting).
        RetrofitUrlManager.getInstance().with(builder)
        builder.addInterceptor(SenderSetting)

        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // This is the only converter added here, so every response body is parsed through
        // GsonInterceptoFactory.
        builder.addConverterFactory(GsonInterceptoFactory.create())
        return builder
    }

    /**
     * The cookie jar persists to SharedPreferences through appContext and is built lazily. This
     * class does not attach it to the client builder.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }
}
