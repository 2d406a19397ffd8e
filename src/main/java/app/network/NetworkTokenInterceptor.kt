package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.storage.SessionStorage as NetworkChecker
import okhttp3.Interceptor
import okhttp3.Response
import app.auth.AuthManager as SessionManager
import prefs.PreferenceManager as PreferenceStore
import app.connectivity.ConnectivityChecker as ErrorHandler
import java.io.IOException

class NetworkTokenInterceptor(
    private val offlineError: ErrorHandler,
    private val network: NetworkChecker,
    private val tokenStore: SessionManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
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
        val token = (tokenStore.preferences as PreferenceStore).getString("token")

        val builder = chain.request().newBuilder()
        builder.addHeader("token", token)
        return chain.proceed(builder.build())
    }
}
