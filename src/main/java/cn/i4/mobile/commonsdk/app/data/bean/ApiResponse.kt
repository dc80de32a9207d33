/*
 * Wraps a server reply to satisfy the BaseResponse contract: a code of 0 means success, and the
 * other getters return code, errorMsg and data unchanged.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<T>(val code : Int,val errorMsg : String? = null, val data: T) : BaseResponse<T>() {
    override fun isSucces(): Boolean {
        return code==0
    }

    override fun getResponseCode(): Int {
        return  code
    }


    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String? {
        return errorMsg
    }

}
