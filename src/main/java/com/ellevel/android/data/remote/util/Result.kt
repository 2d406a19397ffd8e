/*
 * Wraps a remote call's outcome as a status plus either a payload or a message; each factory
 * leaves the unused fields null.
 */
package com.ellevel.android.data.remote.util

import androidx.annotation.Keep

@Keep
data class Result<out T>(val status: Status, val source: T?, val message: String?) {

    companion object {

        fun <T> success(source: T?): Result<T> = Result(Status.Success, source, null)

        fun <T> loading(): Result<T> = Result(Status.Loading, null, null)

        fun <T> error(message: String?): Result<T> = Result(Status.Error, null, message)

    }

}
