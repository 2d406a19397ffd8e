/*
 * Handles an action string picked for one loan on the loans list screen. "view" navigates to the
 * per-customer loans destination with the transaction's customer id and name. "edit" opens the
 * take-loan destination with the transaction as JSON and an update flag set to true. "delete"
 * shows a confirmation dialog whose answer goes to LoanDeleteConfirm. Other strings are ignored,
 * and every path returns Unit.
 */
package com.ellevel.android.ui.loans;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.LoanTransaction;

import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import common.AppUtils;


public final class LoanActionHandler extends Lambda implements Function1 {
    public final LoansFragment fragment;
    public final LoanTransaction transaction;

    public LoanActionHandler(LoansFragment loansFragment, LoanTransaction loanTransaction) {
        super(1);
        this.fragment = loansFragment;
        this.transaction = loanTransaction;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "action");
        int hashCode = str.hashCode();
        LoansFragment loansFragment = this.fragment;
        LoanTransaction loanTransaction = this.transaction;
        // Each hash test is confirmed with equals, so a different string sharing one of these
        // hashes falls through and does nothing.
        if (hashCode != -1335458389) {
            if (hashCode != 3108362) {
                if (hashCode == 3619493 && str.equals("view")) {
                    NavController findNavController = NavHostFragment.findNavController(loansFragment);
                    Pair[] pairArr = new Pair[2];
                    String customer = loanTransaction.getCustomer();
                    pairArr[0] = new Pair("customer_id", customer);
                    String name = loanTransaction.getName();
                    pairArr[1] = new Pair("name", name);
                    findNavController.navigate(R.id.loansByCustomerFragment, BundleKt.bundleOf(pairArr));
                }
            } else if (str.equals("edit")) {
                NavController findNavController2 = NavHostFragment.findNavController(loansFragment);
                Pair[] pairArr2 = new Pair[2];
                String json = AppUtils.toJson(loanTransaction);
                // The receiving form parses "data" only when "update" is true, then switches to
                // edit mode and copies the fields from it.
                pairArr2[0] = new Pair("data", json);
                pairArr2[1] = new Pair("update", Boolean.TRUE);
                findNavController2.navigate(R.id.takeLoanFragment, BundleKt.bundleOf(pairArr2));
            }
        } else if (str.equals("delete")) {
            // The delete itself waits for the dialog's answer. Name, amount and currency are
            // passed only for display.
            AppUtils.showDeleteConfirmation(loansFragment.requireActivity(), loanTransaction.getName(), loanTransaction.getAmount(), loanTransaction.getCurrency(), new LoanDeleteConfirm(loansFragment, loanTransaction));
        }
        return Unit.INSTANCE;
    }
}
