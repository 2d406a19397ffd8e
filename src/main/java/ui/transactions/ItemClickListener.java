/*
 * One click listener class shared by several list adapters, where kind decides what first and
 * second are and what a click does. For kinds 0, 1, 3, 4 and 5 and for any other value, first is a
 * view holder and second its adapter: the click reads the item currently bound to the holder and
 * passes it to that adapter's onItemClick, doing nothing while the holder has no item. Kind 2
 * reverses the pair and opens a filter dialog instead. The casts require the constructor arguments
 * to match kind; a mismatch fails with ClassCastException only when the view is clicked.
 */
package ui.transactions;

import android.content.Context;
import android.view.View;

import app.category.CategoryAdapter;
import app.dashboard.ui.FilterLabelUpdater;
import app.dashboard.ui.FilterTitleAdapter;
import app.deposit.DepositAdapter;
import app.loans.ui.LoanTransactionAdapter;
import app.users.UserListAdapter;
import app.utils.AndroidHelpers;

import com.ellevel.android.data.local.model.Category;
import com.ellevel.android.data.local.model.Customer;
import com.ellevel.android.data.local.model.Deposit;
import com.ellevel.android.data.local.model.LoanTransaction;
import com.ellevel.android.data.local.model.SystemUser;
import com.ellevel.android.data.local.model.Transaction;

import search.coroutines.CustomerAdapter;

public final class ItemClickListener implements View.OnClickListener
{
    // Selects which adapter's click handling applies
    public final int kind;
    /**
     * View holder for most kinds, but the adapter for kind 2.
     */
    public final Object first;
    /**
     * Adapter for most kinds, but the view holder for kind 2.
     */
    public final Object second;
    
    /**
     * Example: TransactionAdapter's holder passes (itself, 0, the adapter), so a click runs the
     * case 0 branch.
     */
    public ItemClickListener(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // Any kind without its own case, not only one specific value, lands here and is
            // treated as a user list holder and adapter.
            default: {
                final UserListAdapter.UserViewHolder userViewHolder = (UserListAdapter.UserViewHolder)first;
                final UserListAdapter userListAdapter = (UserListAdapter)second;
                final SystemUser user = userViewHolder.user;
                if (user != null) {
                    userListAdapter.onItemClick.invoke(user);
                    break;
                }
                break;
            }
            case 0: {
                final TransactionAdapter.TransactionViewHolder transactionViewHolder = (TransactionAdapter.TransactionViewHolder)first;
                final TransactionAdapter transactionAdapter = (TransactionAdapter)second;
                // Read at click time rather than when the listener was made, so a holder rebound
                // to another row delivers that row's item; TransactionAdapter sets this to null
                // for an unloaded row, and the click is then ignored.
                final Transaction transaction = transactionViewHolder.transaction;
                if (transaction != null) {
                    transactionAdapter.onItemClick.invoke(transaction);
                    break;
                }
                break;
            }
            case 1: {
                final CategoryAdapter.CategoryViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder)first;
                final CategoryAdapter categoryAdapter = (CategoryAdapter)second;
                final Category category = categoryViewHolder.item;
                if (category != null) {
                    categoryAdapter.onItemClick.invoke(category);
                    break;
                }
                break;
            }
            case 2: {
                final FilterTitleAdapter filterTitleAdapter = (FilterTitleAdapter)first;
                final FilterTitleAdapter.FilterTitleViewHolder filterTitleViewHolder = (FilterTitleAdapter.FilterTitleViewHolder)second;
                // The dialog uses the clicked view's context.
                final Context context = view.getContext();
                // The adapter and holder reach the dialog through the updater; no item is read
                // here, so this case has no null check.
                AndroidHelpers.showFilterDialog(context, new FilterLabelUpdater(filterTitleAdapter, filterTitleViewHolder));
                break;
            }
            case 3: {
                final DepositAdapter.DepositViewHolder depositViewHolder = (DepositAdapter.DepositViewHolder)first;
                final DepositAdapter depositAdapter = (DepositAdapter)second;
                final Deposit deposit = depositViewHolder.deposit;
                if (deposit != null) {
                    depositAdapter.onItemClick.invoke(deposit);
                    break;
                }
                break;
            }
            case 4: {
                final LoanTransactionAdapter.LoanViewHolder loanViewHolder = (LoanTransactionAdapter.LoanViewHolder)first;
                final LoanTransactionAdapter loanTransactionAdapter = (LoanTransactionAdapter)second;
                final LoanTransaction transaction2 = loanViewHolder.transaction;
                if (transaction2 != null) {
                    loanTransactionAdapter.onItemClick.invoke(transaction2);
                    break;
                }
                break;
            }
            case 5: {
                final CustomerAdapter.CustomerViewHolder customerViewHolder = (CustomerAdapter.CustomerViewHolder)first;
                final CustomerAdapter customerAdapter = (CustomerAdapter)second;
                final Customer customer = customerViewHolder.customer;
                if (customer != null) {
                    customerAdapter.onItemClick.invoke(customer);
                    break;
                }
                break;
            }
        }
    }
}
