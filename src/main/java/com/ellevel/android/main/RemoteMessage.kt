/*
 * Pairs an integer code with a message that may be null; the constants give the code values 0 to
 * 2.
 */
package com.ellevel.android.main

/** An error reported to the main screen, with the code that says what kind it is. */
data class RemoteMessage(val code: Int, val message: String?) {

    companion object {
        const val ERROR_UNKNOWN = 0
        const val ERROR_AUTH = 1
        const val ERROR_NULL = 2
    }
}
