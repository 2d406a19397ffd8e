package app.storage

import android.content.Context

/** The application context the network layer checks connectivity with. */
class NetworkContext(val context: Context)
