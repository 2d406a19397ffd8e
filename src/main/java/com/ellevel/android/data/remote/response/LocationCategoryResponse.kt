/*
 * Holds an error flag plus plain string lists of categories and locations.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep

@Keep
data class LocationCategoryResponse(
    val isError:Boolean,
    val categories:List<String>,
    val locations:List<String>
)
