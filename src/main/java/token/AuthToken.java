/*
 * Immutable holder for one token string. Equality and hash code depend only on that string, null
 * included, so two instances with the same token are equal and can serve as matching map keys.
 * toString prints the token value itself.
 */
package token;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    public String toString() {
        Objects.ToStringHelper toStringBuilder = Objects.toStringHelper(this);
        toStringBuilder.add("token", this.token);
        return toStringBuilder.toString();
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.token});
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        // Objects.equal treats two null tokens as equal, and an AuthToken is never equal to a
        // plain String.
        return Objects.equal(this.token, ((AuthToken) obj).token);
    }
}
