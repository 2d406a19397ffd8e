// Stands for com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck: its token listeners (c, d),
// its refresh manager (f), the executor that tells the listeners (h) and the stored token (g).
package com.google.firebase.appcheck.internal;

import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Unlike the library's class, this does not extend FirebaseAppCheck.
 */
public final class DefaultFirebaseAppCheck {
    public final ArrayList<AppCheckTokenListener> c = new ArrayList<>();
    public final ArrayList<FirebaseAppCheck.AppCheckListener> d = new ArrayList<>();
    public final TokenRefreshManager f = new TokenRefreshManager();
    public final Executor h;
    public AppCheckToken g;

    public DefaultFirebaseAppCheck(Executor executor) {
        this.h = executor;
    }
}
