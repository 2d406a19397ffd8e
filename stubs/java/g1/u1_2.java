// Stands for Pager's reference to a SuspendingPagingSourceFactory's create (minified); like v1_2
// it holds the factory.
package g1;

import kotlin.jvm.functions.Function0;

public final class u1_2 extends v1_2 {
    public u1_2(Function0 factory) {
        super(factory, null);
    }
}
