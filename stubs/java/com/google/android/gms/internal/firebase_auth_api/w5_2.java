// Stands for a Firebase request value: a (its text) and b (its kind).
package com.google.android.gms.internal.firebase_auth_api;

public final class w5_2 {
    public final String a;
    public final int b;

    public w5_2(String value, int kind) {
        this.a = value;
        this.b = kind;
    }
}
