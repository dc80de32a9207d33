package cn.i4.mobile.commonsdk.app.http.converter

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 的 Gson 数据转换工厂
 */
object GsonInterceptoFactory {
    @JvmStatic
    fun create(): Converter.Factory = GsonConverterFactory.create(Gson())
}
