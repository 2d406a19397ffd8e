// Stands for androidx.core.content.ContextCompat under the alias the transaction list uses:
// Compat.getColor is ContextCompat.getColor.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {

    public static final class Compat {

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
