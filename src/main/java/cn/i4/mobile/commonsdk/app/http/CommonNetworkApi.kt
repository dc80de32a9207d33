/*
 * Customises the network setup inherited from BaseNetworkApi. It adds two interceptors, sets
 * 10-second connect, read and write timeouts, and registers a Gson-based converter factory. One
 * shared instance comes from INSTANCE, which CommonNetWorkService uses to create CommonApiService.
 * A persistent cookie jar backed by SharedPreferences is exposed as a lazy property.
 */
package cn.i4.mobile.commonsdk.app.http

import cn.i4.mobile.commonsdk.app.http.converter.GsonInterceptoFactory

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor

import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.network.BaseNetworkApi

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class CommonNetworkApi : BaseNetworkApi() {

    companion object {

        val INSTANCE: CommonNetworkApi by lazy { CommonNetworkApi() }

    }

    /**
     * Interceptors run in the order added, so the logging interceptor sees each request before
     * ServerSetting handles it, and Level.NONE keeps that logging silent.
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        builder.addInterceptor(LoggingInterceptor.Builder()//构建者模式
            .setLevel(Level.NONE) //打印的等级
            .build()
        )
        builder.addInterceptor(ServerSetting)

        // Each of the three phases has its own 10-second limit, so one slow phase fails the call
        // even if the whole exchange is short.
        builder.connectTimeout(10, TimeUnit.SECONDS);//设置请求超时时间
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Every response body, including the String and Any returns in CommonApiService, is
        // converted through this factory.
        builder.addConverterFactory(GsonInterceptoFactory.create())
        return builder;
    }

    /**
     * Lazy creation means SharedPreferences is not touched until first access, which requires the
     * jetpackmvvm appContext to be set by then.
     */
    val cookieJar: PersistentCookieJar by lazy {
        //持久化cookie
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(me.hgj.jetpackmvvm.base.appContext)
        )
    }
}
