package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.storage.NetworkContext
import hc.r_2
import hc.w_2
import hc.y_2
import mc.f_2
import app.auth.AuthManager
import app.connectivity.ConnectivityChecker
import java.io.IOException

class NetworkTokenInterceptor(
    private val offlineError: ConnectivityChecker,
    private val network: NetworkContext,
    private val tokenStore: AuthManager
) : r_2 {

    override fun a(chain: f_2): y_2 {
        val context = network.context
        val connectivityService = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        val isConnected = connectivityService.activeNetwork?.let { activeNetwork ->
            connectivityService.getNetworkCapabilities(activeNetwork)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            }
        } ?: false

        // The check runs before the token is read, so an offline request never reaches the chain
        // and fails as an IOException, the type network callers already handle.
        if (!isConnected) throw IOException("There is no Internet connection")

        // The token is read again on every request, so a stored change applies to the next call.
        val token = tokenStore.preferences.getString("token")

        val builder = w_2.a_2(chain.e)
        builder.a("token", token)
        return chain.b(w_2(builder))
    }
}
