// Stands for Pager's reference to a SuspendingPagingSourceFactory's create under the alias name the
// customers screen uses; it is a g1.v1_2.
package pagination;

import kotlin.jvm.functions.Function0;

public final class SuspendingFactoryReference extends g1.v1_2 {
    public SuspendingFactoryReference(Function0 factory) {
        super(factory, null);
    }
}
