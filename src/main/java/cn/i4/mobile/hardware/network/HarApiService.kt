/*
 * Holds the base URL that the shared network layer uses to build this service.
 */
package cn.i4.mobile.hardware.network

interface HarApiService {

    companion object {
        const val baseUrl = "https://res-android.example"
    }
}
