package app.deposit;

import app.utils.AndroidHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.data.local.model.Filter;
import com.ellevel.android.ui.deposit.DepositFragment;

/**
 * Takes the chosen filter option as a Number. Any numeric type is accepted because only intValue()
 * is read.
 */
public final class FilterSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DepositFragment fragment;

    // Receives the selected filter option; option 5 opens a further filter dialog.
    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        DepositFragment fragment = this.fragment;
        // Value 5 is handed on to a second dialog and DepositFilterListener. Every other value is
        // turned straight into a Filter through common.AppUtils.filterTypeOf.
        if (intValue == 5) {
            AndroidHelpers.showDateFilterDialog(fragment.requireContext(), new DepositFilterListener(fragment));
        } else {
            Filter filter = new Filter(common.AppUtils.filterTypeOf(intValue), null, null);
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterDepositTransactions(fragment, filter, null));
        }
        return kotlin.Unit.INSTANCE;
    }

    public FilterSelectionHandler(DepositFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
