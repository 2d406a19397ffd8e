/*
 * Handles a tap on a transaction in the income list by opening an action dialog for it. The chosen
 * action is routed to TransactionActionHandler.
 */
package income.coroutines;

import com.ellevel.android.data.local.model.Transaction;
import com.ellevel.android.ui.income.IncomeFragment;

import common.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TransactionClickHandler extends Lambda implements Function1 {
    public final IncomeFragment fragment;

    public TransactionClickHandler(IncomeFragment incomeFragment) {
        super(1);
        this.fragment = incomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Transaction transaction = (Transaction) obj;
        // A null item is rejected here, before any dialog opens.
        Intrinsics.checkNotNullParameter(transaction, "it");
        // The "Income" label goes to the dialog. A new handler is created for each tap, holding
        // that tap's transaction.
        AppUtils.showActionDialog(this.fragment.requireActivity(), "Income", transaction, new TransactionActionHandler(this.fragment, transaction));
        return Unit.INSTANCE;
    }
}
