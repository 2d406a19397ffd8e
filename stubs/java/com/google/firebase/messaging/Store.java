// Stands for com.google.firebase.messaging.Store, where FirebaseMessaging keeps the token it handed out.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class Store {
    synchronized String token(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            // Here the token is a dashless random UUID of 32 hex digits, not a token from the
            // server.
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
