// Stands for androidx.paging.CachedPagingDataKt under the minified name R8 gave it: e(flow, scope)
// is cachedIn, its flow as the minified Flow the view models hold.
package androidx.lifecycle;

import androidx.paging.CachedPagingDataKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.a0_2;

public final class n {
    private n() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static a0_2 e(Flow flow, CoroutineScope scope) {
        return new a0_2(CachedPagingDataKt.cachedIn(flow, scope));
    }
}
