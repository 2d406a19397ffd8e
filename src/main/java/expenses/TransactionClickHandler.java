/*
 * Given a Transaction, opens an action dialog titled "Expenses" on the fragment's activity. It
 * hands over a TransactionActionHandler bound to that same transaction, which receives the chosen
 * action.
 */
package expenses;

import com.ellevel.android.data.local.model.Transaction;
import com.ellevel.android.ui.expenses.ExpensesFragment;

import common.AppUtils;

public final class TransactionClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExpensesFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Transaction transaction = (Transaction) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transaction, "it");
        ExpensesFragment expensesFragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is detached; a null
        // transaction already fails the check above.
        AppUtils.showTransactionActionDialog(expensesFragment.requireActivity(), "Expenses", transaction, new TransactionActionHandler(expensesFragment, transaction));
        return kotlin.Unit.INSTANCE;
    }

    public TransactionClickHandler(ExpensesFragment expensesFragment) {
        super(1);
        this.fragment = expensesFragment;
    }
}
