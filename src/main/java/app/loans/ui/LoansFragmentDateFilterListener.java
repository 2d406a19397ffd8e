/*
 * Receives the from and to dates picked in the date range dialog and starts a coroutine that
 * applies them to LoansFragment as a Filter.
 */
package app.loans.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.data.local.model.Filter;
import com.ellevel.android.ui.loans.LoansFragment;

public final class LoansFragmentDateFilterListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LoansFragment fragment;

    public LoansFragmentDateFilterListener(LoansFragment loansFragment) {
        super(2);
        this.fragment = loansFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String fromDate = (String) obj;
        String toDate = (String) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toDate, "toDate");
        // The Filter has a null type and both dates. Launching in the view lifecycle scope ties
        // the coroutine to the fragment's view, and getViewLifecycleOwner throws if no view
        // exists.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoansFilterContinuation(this.fragment, new Filter(null, fromDate, toDate), null));
        return kotlin.Unit.INSTANCE;
    }
}
