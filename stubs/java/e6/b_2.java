// Stands for a Firebase client (e.g. the App Check exchange client): c runs its calls, f its call flag.
package e6;

import java.util.concurrent.Executor;

public final class b_2 {
    public static final int f = 0;
    public final Executor c;

    public b_2(Executor executor) {
        this.c = executor;
    }
}
