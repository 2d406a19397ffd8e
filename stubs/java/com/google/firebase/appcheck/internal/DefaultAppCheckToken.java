// Stands for com.google.firebase.appcheck.internal.DefaultAppCheckToken: receivedAt is when it was
// received and expiresIn its lifetime, both in milliseconds; constructFromRawToken(raw) reads them from a
// raw token's iat and exp claims.
package com.google.firebase.appcheck.internal;

import com.google.firebase.appcheck.AppCheckToken;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class DefaultAppCheckToken extends AppCheckToken {
    private final String token;
    public final long receivedAt;
    public final long expiresIn;

    public DefaultAppCheckToken(String token, long receivedAt, long expiresIn) {
        this.token = token;
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }

    public static DefaultAppCheckToken constructFromRawToken(String token) {
        try {
            String[] parts = token.split("\\.");
            byte[] claims = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject json = new JSONObject(new String(claims, StandardCharsets.UTF_8));
            long issuedAt = json.getLong("iat") * 1000L;
            return new DefaultAppCheckToken(token, issuedAt, json.getLong("exp") * 1000L - issuedAt);
        } catch (JSONException | RuntimeException e) {
            // Unlike the real class, which logs a token it cannot parse and builds one with zero
            // times, this throws IllegalArgumentException.
            throw new IllegalArgumentException("Not a valid App Check token", e);
        }
    }

    @Override
    public String getToken() {
        return token;
    }
}
