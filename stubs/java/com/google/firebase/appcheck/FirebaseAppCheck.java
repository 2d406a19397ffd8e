// Stands for com.google.firebase.appcheck.FirebaseAppCheck.
package com.google.firebase.appcheck;

public abstract class FirebaseAppCheck {
    // Stands for FirebaseAppCheck.AppCheckListener, told (a) when a new token is in.
    public interface AppCheckListener {
        /**
         * Takes no token here, unlike the library's listener, which is passed the new token.
         */
        void a();
    }
}
