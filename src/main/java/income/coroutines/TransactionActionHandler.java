/*
 * Acts on the option picked in a transaction's action dialog. "edit" opens the income form
 * pre-filled with the serialized transaction and flagged as an update. "delete" asks for
 * confirmation and hands the answer to DeleteTransactionAction. Any other string does nothing.
 */
package income.coroutines;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Transaction;
import com.ellevel.android.ui.income.IncomeFragment;

import common.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import kotlin.Pair;
import kotlin.Unit;

public final class TransactionActionHandler extends Lambda implements Function1 {
    public final IncomeFragment fragment;
    public final Transaction transaction;

    public TransactionActionHandler(IncomeFragment incomeFragment, Transaction transaction) {
        super(1);
        this.fragment = incomeFragment;
        this.transaction = transaction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String action = (String) obj;
        Intrinsics.checkNotNullParameter(action, "action");
        // The comparison is exact and case-sensitive, so "Edit" or "EDIT" matches neither branch.
        boolean isEdit = Intrinsics.areEqual(action, "edit");
        Transaction transaction = this.transaction;
        IncomeFragment incomeFragment = this.fragment;
        if (isEdit) {
            NavController navController = NavHostFragment.findNavController(incomeFragment);
            int destinationId = R.id.newIncomeFragment;
            String serialized = AppUtils.serializeTransaction(transaction);
            // The form reads "data" for the serialized transaction and "update" set to true to
            // enter edit mode.
            navController.navigate(destinationId, BundleKt.bundleOf(new Pair("data", serialized), new Pair("update", Boolean.TRUE)));
        } else if (Intrinsics.areEqual(action, "delete")) {
            // Deletion is deferred: DeleteTransactionAction runs with the dialog's boolean answer
            // and deletes only on true.
            AppUtils.confirmDelete(incomeFragment.requireActivity(), transaction, new DeleteTransactionAction(incomeFragment, transaction));
        }
        return Unit.INSTANCE;
    }
}
