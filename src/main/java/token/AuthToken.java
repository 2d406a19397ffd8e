package token;

import java.util.Arrays;

import x2.m_2;

/**
 * Value holder. Equality and hash depend only on token, and a null token is allowed.
 */
public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    public String toString() {
        m_2.a_2 toStringBuilder = new m_2.a_2(this);
        toStringBuilder.a("token", this.token);
        return toStringBuilder.toString();
    }

    public int hashCode() {
        // Hash of a one-element array, consistent with equals on token alone.
        return Arrays.hashCode(new Object[]{this.token});
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        return m_2.a(this.token, ((AuthToken) obj).token);
    }
}
