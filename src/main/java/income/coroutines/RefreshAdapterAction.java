/*
 * Zero-argument callback that reloads the income list's paging adapter. It throws
 * UninitializedPropertyAccessException if the adapter has not been assigned yet.
 */
package income.coroutines;

import com.ellevel.android.ui.income.IncomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingDataAdapter;
import kotlin.Unit;

public final class RefreshAdapterAction extends Lambda implements Function0 {
    public final IncomeFragment fragment;

    public RefreshAdapterAction(IncomeFragment incomeFragment) {
        super(0);
        this.fragment = incomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagingDataAdapter incomeAdapter = this.fragment.adapter;
        if (incomeAdapter != null) {
            // refresh discards the loaded pages and reloads from the first page.
            incomeAdapter.refresh();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        // Not reached in practice, since the call above always throws; it only satisfies the
        // compiler.
        throw null;
    }
}
