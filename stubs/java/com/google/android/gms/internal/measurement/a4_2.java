// Stands for Hilt's ApplicationContextModule: holds the application context (q).
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class a4_2 {
    public final Context q;

    public a4_2(Context q) {
        this.q = q;
    }
}
