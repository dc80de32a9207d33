package cn.i4.mobile.my.network

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The my page's requests: the feedback form.
 */
interface MyApiService {

    companion object {
        const val baseUrl = "https://res.appvendor.example"
    }

    /**
     * 意见反馈：body is the RSA-encrypted, Base64 JSON of the form
     */
    @Headers("Content-Type:application/json", "Accept:application/json")
    @POST("/feedback/mobileSubmit.go")
    suspend fun mobileSubmit(@Body body: String): ResultData<Any?>
}

val myApiService: MyApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(
        MyApiService::class.java,
        MyApiService.baseUrl
    )
}
