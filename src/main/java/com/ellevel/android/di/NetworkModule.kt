/*
 * Supplies the server's base address, read from a JVM system property.
 */
package com.ellevel.android.di

/**
 * Where the app's server lives: the address comes from the system property `ellevel.base.url`
 * (for example http://127.0.0.1:8080/), which the start and the tests set.
 */
object NetworkModule {

    /** The module itself, as the component reads it before building a client. */
    val flags: NetworkModule
        get() = this

    /**
     * checkNotNull throws IllegalStateException with the lazy message when the property is unset,
     * so a missing setting fails at the first call instead of later.
     */
    fun baseUrl(): String = checkNotNull(System.getProperty("ellevel.base.url")) {
        "Set the system property ellevel.base.url to the server's address"
    }
}
