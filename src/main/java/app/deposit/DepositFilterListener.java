/*
 * Two-argument callback that turns a from/to date pair into a Filter and starts filtering a
 * DepositFragment's deposits in a coroutine.
 */
package app.deposit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.data.local.model.Filter;
import com.ellevel.android.ui.deposit.DepositFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DepositFilterListener extends Lambda implements Function2 {
    public final DepositFragment fragment;

    public DepositFilterListener(DepositFragment depositFragment) {
        super(2);
        this.fragment = depositFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String and checked, so a null date throws
        // NullPointerException before any Filter is built.
        String fromDate = (String) obj;
        String toDate = (String) obj2;
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        // The first Filter argument is left null; only the date range is set.
        Filter filter = new Filter(null, fromDate, toDate);
        // The scope belongs to the view lifecycle owner, so the launched work is cancelled when
        // the fragment's view is destroyed.
        DepositFragment depositFragment = this.fragment;
        // Filtering runs in FilterDepositTransactions, under the scope from
        // LifecycleOwnerKt.getLifecycleScope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(depositFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterDepositTransactions(depositFragment, filter, null));
        // Returns at once, because launch does not wait for the filtering coroutine.
        return Unit.INSTANCE;
    }
}
