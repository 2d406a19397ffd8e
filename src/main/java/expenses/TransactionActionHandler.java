/*
 * Runs the action picked for one expense transaction in the dialog opened by
 * TransactionClickHandler. "edit" navigates to the expense form carrying the transaction, and
 * "delete" shows a confirmation whose answer goes to DeleteConfirmHandler.
 */
package expenses;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Transaction;
import com.ellevel.android.ui.expenses.ExpensesFragment;

import common.AppUtils;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

public final class TransactionActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExpensesFragment fragment;
    public final Transaction transaction;

    @Override
    public final Object invoke(Object obj) {
        String action = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // Matching is exact and case-sensitive; any action other than "edit" or "delete" does
        // nothing and still returns Unit.
        boolean areEqual = kotlin.jvm.internal.Intrinsics.areEqual(action, "edit");
        Transaction transaction = this.transaction;
        ExpensesFragment expensesFragment = this.fragment;
        if (areEqual) {
            androidx.navigation.NavController navController = NavHostFragment.findNavController(expensesFragment);
            // The edit branch opens newExpenseFragment. It passes the transaction as JSON under
            // "data" and update set to true.
            kotlin.Pair[] arguments = new kotlin.Pair[]{new kotlin.Pair<>("data", AppUtils.toJson(transaction)), new kotlin.Pair<>("update", Boolean.TRUE)};
            navController.navigate(R.id.newExpenseFragment, BundleKt.bundleOf(arguments));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, "delete")) {
            // Nothing is deleted here. Deletion happens only when DeleteConfirmHandler receives
            // true from the confirmation, which is shown on the fragment's activity, and
            // requireActivity throws IllegalStateException when the fragment is detached.
            AppUtils.showDeleteConfirmation(expensesFragment.requireActivity(), transaction, new DeleteConfirmHandler(expensesFragment, transaction));
        }
        return kotlin.Unit.INSTANCE;
    }

    public TransactionActionHandler(ExpensesFragment expensesFragment, Transaction transaction) {
        super(1);
        this.fragment = expensesFragment;
        this.transaction = transaction;
    }
}
