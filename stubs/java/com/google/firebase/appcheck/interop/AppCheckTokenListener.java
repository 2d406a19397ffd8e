// Stands for com.google.firebase.appcheck.interop.AppCheckTokenListener, told (a) when a new token is in.
package com.google.firebase.appcheck.interop;

public interface AppCheckTokenListener {
    /**
     * Gets no token result here, unlike the library's listener.
     */
    void a();
}
