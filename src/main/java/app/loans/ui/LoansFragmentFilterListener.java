/*
 * Handles the option chosen in the filter dialog. The custom option opens a date range picker
 * whose result goes through LoansFragmentDateFilterListener, and every other option becomes a
 * Filter applied in a coroutine.
 */
package app.loans.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.data.local.model.Filter;
import com.ellevel.android.ui.loans.LoansFragment;

import app.utils.AndroidHelpers;
import common.AppUtils;

public final class LoansFragmentFilterListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoansFragment fragment;

    public LoansFragmentFilterListener(LoansFragment loansFragment) {
        super(1);
        this.fragment = loansFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The option arrives as a boxed Number, so any numeric type is accepted.
        int intValue = ((Number) obj).intValue();
        LoansFragment loansFragment = this.fragment;
        // Option 5 opens the custom date range picker
        if (intValue == 5) {
            AndroidHelpers.showDateRangePicker(loansFragment.requireContext(), new LoansFragmentDateFilterListener(loansFragment));
        } else {
            // Preset options map to a type through AppUtils.filterTypeOf and carry null dates, the
            // reverse of the date-range Filter.
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(loansFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoansFilterContinuation(loansFragment, new Filter(AppUtils.filterTypeOf(intValue), null, null), null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
