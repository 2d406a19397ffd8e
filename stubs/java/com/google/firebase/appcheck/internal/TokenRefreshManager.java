// Stands for com.google.firebase.appcheck.internal.TokenRefreshManager: a is when the next refresh is due.
package com.google.firebase.appcheck.internal;

public final class TokenRefreshManager {
    public volatile long a = -1L;
}
