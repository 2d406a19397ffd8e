// Stands for com.google.firebase.appcheck.internal.DefaultAppCheckToken: b is when it was received and
// c its lifetime, both in milliseconds; c(raw) reads them from a raw token's iat and exp claims.
package f6;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class b_2 extends c6.b_2 {
    private final String token;
    public final long b;
    public final long c;

    public b_2(String token, long receivedAt, long expiresIn) {
        this.token = token;
        this.b = receivedAt;
        this.c = expiresIn;
    }

    public static b_2 c(String token) {
        try {
            String[] parts = token.split("\\.");
            byte[] claims = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject json = new JSONObject(new String(claims, StandardCharsets.UTF_8));
            long issuedAt = json.getLong("iat") * 1000L;
            return new b_2(token, issuedAt, json.getLong("exp") * 1000L - issuedAt);
        } catch (JSONException | RuntimeException e) {
            throw new IllegalArgumentException("Not a valid App Check token", e);
        }
    }

    @Override
    public String a() {
        return token;
    }
}
