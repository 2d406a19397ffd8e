/*
 * OkHttp interceptor that fails a request early with an IOException when the active network
 * reports none of the Wi-Fi, cellular, Ethernet or Bluetooth transports. Otherwise it rebuilds the
 * request with a "token" header read from the AuthManager preferences and passes it down the
 * chain.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response
import app.storage.NetworkContext
import app.auth.AuthManager
import app.connectivity.ConnectivityChecker
import java.io.IOException

class NetworkTokenInterceptor(
    private val offlineError: ConnectivityChecker,
    private val network: NetworkContext,
    private val tokenStore: AuthManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val context = network.context
        val connectivityService = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        // A null active network or null capabilities both fall through to the elvis operator, so
        // either case counts as offline.
        val isConnected = connectivityService.activeNetwork?.let { activeNetwork ->
            connectivityService.getNetworkCapabilities(activeNetwork)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            }
        } ?: false

        if (!isConnected) throw IOException("There is no Internet connection")

        val token = tokenStore.preferences.getString("token")

        val builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a "token" header already on the request is
        // kept alongside this one.
        builder.addHeader("token", token)
        return chain.proceed(builder.build())
    }
}
