package com.ellevel.android.data.remote.util

/** The state a [Result] reports. */
enum class Status { Success, Loading, Error }
