/*
 * Wraps a single location string; @Keep stops code shrinking from removing or renaming it.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep

@Keep
data class Locations(val location:String)
