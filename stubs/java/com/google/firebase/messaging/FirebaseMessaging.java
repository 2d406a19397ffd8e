// Stands for com.google.firebase.messaging.FirebaseMessaging. No messaging server is reached: the push
// token is made on this device (and kept in the store) and topic subscriptions take effect locally.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    public static final Store store = new Store();
    private static FirebaseMessaging instance;
    private final Context context;
    public final Executor initExecutor = Executors.newSingleThreadExecutor();
    // The instance-id service: it hands out the token made on this device, from initExecutor.
    public final FirebaseInstanceIdInternal iid = () -> Tasks.call(initExecutor, this::blockingGetToken);
    public final Task<TopicsSubscriber> topicsSubscriberTask;

    private FirebaseMessaging(FirebaseApp app) {
        this.context = app.applicationContext;
        this.topicsSubscriberTask = Tasks.call(initExecutor, TopicsSubscriber::new);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        // A new application context replaces the instance here, while the library returns the one
        // component its app holds.
        if (instance == null || instance.context != app.applicationContext) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public String blockingGetToken() {
        return store.token(context);
    }
}
