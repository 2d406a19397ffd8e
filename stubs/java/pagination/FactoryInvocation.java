// Stands for Pager's { pagingSourceFactory() } lambda under the alias name the customers screen
// uses; it is a g1.v1_2.
package pagination;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class FactoryInvocation extends g1.v1_2 {
    public FactoryInvocation(Function0 factory, Continuation continuation) {
        super(factory, continuation);
    }
}
