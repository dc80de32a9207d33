package cn.i4.mobile.commonsdk.app.http.converter

import com.google.gson.GsonBuilder
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 的 Gson 数据转换工厂. Lenient, so a plain-text answer such as the migration sender's
 * heartbeat "OK" reads as a string.
 */
object GsonInterceptoFactory {
    @JvmStatic
    fun create(): Converter.Factory = GsonConverterFactory.create(GsonBuilder().setLenient().create())
}
