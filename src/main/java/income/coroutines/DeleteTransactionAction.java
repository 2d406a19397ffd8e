/*
 * Runs the delete that follows a confirmation dialog, but only when the dialog reports true. The
 * transaction's id is handed to the income view model through a LiveData coroutine builder. That
 * LiveData is observed on the fragment's view lifecycle, so its results stop arriving once the
 * view is destroyed.
 */
package income.coroutines;

import com.ellevel.android.data.local.model.Transaction;
import com.ellevel.android.ui.income.IncomeFragment;
import com.ellevel.android.ui.income.IncomeViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.observer.ResultObserver;
import kotlin.Unit;

public final class DeleteTransactionAction extends Lambda implements Function1 {
    public final IncomeFragment fragment;
    public final Transaction transaction;

    public DeleteTransactionAction(IncomeFragment incomeFragment, Transaction transaction) {
        super(1);
        this.fragment = incomeFragment;
        this.transaction = transaction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A false answer, such as a cancelled dialog, falls through and changes nothing; a null
        // argument would throw when unboxed.
        if (((Boolean) obj).booleanValue()) {
            String id = this.transaction.getId();
            IncomeFragment incomeFragment = this.fragment;
            // Reads the fragment's lazy view model, which creates it on first access.
            IncomeViewModel incomeViewModel = (IncomeViewModel) incomeFragment.viewModel.getValue();
            incomeViewModel.getClass();
            Intrinsics.checkNotNullParameter(id, "id");
            // The block starts when the LiveData first becomes active, which happens when it is
            // observed here. DEFAULT_TIMEOUT is how long the block keeps running after the
            // LiveData loses its last active observer.
            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new DeleteIncomeBlock(incomeViewModel, id, null)).observe(incomeFragment.getViewLifecycleOwner(), new ResultObserver(1, incomeFragment));
        }
        return Unit.INSTANCE;
    }
}
