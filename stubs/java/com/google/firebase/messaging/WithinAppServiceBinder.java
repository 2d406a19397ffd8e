// Stands for com.google.firebase.messaging.WithinAppServiceBinder (b: its bind-request code).
package com.google.firebase.messaging;

public final class WithinAppServiceBinder {
    public static final int b = 0;
}
