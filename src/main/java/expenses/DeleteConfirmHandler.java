/*
 * Handles the answer from the delete confirmation that TransactionActionHandler opens for one
 * transaction. On a true answer it asks the fragment's ExpensesViewModel to delete that
 * transaction by id, through a LiveData built on DeleteExpenseCoroutine.
 */
package expenses;

import com.ellevel.android.data.local.model.Transaction;
import com.ellevel.android.ui.expenses.ExpensesFragment;
import com.ellevel.android.ui.expenses.ExpensesViewModel;

import app.dispatch.CallbackDispatcher;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeleteConfirmHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExpensesFragment fragment;
    public final Transaction transaction;

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed from Boolean, so a null argument throws NullPointerException;
        // false returns Unit without deleting anything.
        if (((Boolean) obj).booleanValue()) {
            String id = this.transaction.getId();
            ExpensesFragment expensesFragment = this.fragment;
            ExpensesViewModel expensesViewModel = (ExpensesViewModel) expensesFragment.viewModel.getValue();
            expensesViewModel.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
            // The liveData builder starts its coroutine only once the LiveData has an active
            // observer, so this observe call is what starts the delete; binding it to the view
            // lifecycle owner stops delivery when the fragment's view is destroyed.
            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new DeleteExpenseCoroutine(expensesViewModel, id, null)).observe(expensesFragment.getViewLifecycleOwner(), new CallbackDispatcher(29, expensesFragment));
        }
        return kotlin.Unit.INSTANCE;
    }

    public DeleteConfirmHandler(ExpensesFragment expensesFragment, Transaction transaction) {
        super(1);
        this.fragment = expensesFragment;
        this.transaction = transaction;
    }
}
