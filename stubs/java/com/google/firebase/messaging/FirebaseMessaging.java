// Stands for com.google.firebase.messaging.FirebaseMessaging. No messaging server is reached: the push
// token is made on this device (and kept, see a_2) and topic subscriptions take effect locally.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tokens.TokenSource;

public final class FirebaseMessaging {
    public static final a_2 n_2 = new a_2();
    private static FirebaseMessaging instance;
    private final Context context;
    public final Executor h = Executors.newSingleThreadExecutor();
    // The instance-id service: it hands out the token made on this device, from h.
    public final TokenSource b = () -> Tasks.call(h, this::blockingGetToken);
    public final Task<q7.e0_2> j;

    private FirebaseMessaging(FirebaseApp app) {
        this.context = app.applicationContext;
        this.j = Tasks.call(h, q7.e0_2::new);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null || instance.context != app.applicationContext) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static FirebaseMessaging c() {
        return getInstance(FirebaseApp.getInstance());
    }

    public String blockingGetToken() {
        return n_2.token(context);
    }
}
