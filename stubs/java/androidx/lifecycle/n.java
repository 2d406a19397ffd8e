// Stands for androidx.paging.CachedPagingDataKt under the minified name R8 gave it: e(flow, scope)
// is cachedIn.
package androidx.lifecycle;

import androidx.paging.CachedPagingDataKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class n {
    private n() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow e(Flow flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }
}
