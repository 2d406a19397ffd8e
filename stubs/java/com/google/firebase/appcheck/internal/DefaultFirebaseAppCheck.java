// Stands for com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck: its token listeners (c, d),
// its refresh manager (f) and the executor that tells the listeners (h).
package f6;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class c_2 {
    public final ArrayList<h6.a_2> c = new ArrayList<>();
    public final ArrayList<c6.c_2.a_2> d = new ArrayList<>();
    public final l_2 f = new l_2();
    public final Executor h;
    public c6.b_2 g;

    public c_2(Executor executor) {
        this.h = executor;
    }
}
