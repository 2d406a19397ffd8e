package app.connectivity

/** Handed to the token interceptor, which checks connectivity itself and fails offline requests. */
class ConnectivityChecker
