/*
 * Runs the action string chosen for one deposit shown in DepositFragment. "delete" opens a
 * confirmation dialog with the deposit's name, amount and currency and passes the user's answer to
 * DepositDeleteConfirm. "view" navigates to the per-customer deposit screen with the deposit's
 * customer id and name. "edit" navigates to the deposit form with the deposit serialized to JSON
 * and the update flag set. Any other string changes nothing, and Unit is returned in every case.
 */
package com.ellevel.android.ui.deposit;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Deposit;

import common.AppUtils;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepositActionHandler extends Lambda implements Function1 {
    public final DepositFragment fragment;
    public final Deposit deposit;

    public DepositActionHandler(DepositFragment fragment, Deposit deposit) {
        super(1);
        this.fragment = fragment;
        this.deposit = deposit;
    }
 @Override
    public final Object invoke(Object obj) {
        String action = (String)obj;
        Intrinsics.checkNotNullParameter(action, "action");
        int hash = action.hashCode();
        // The switch matches on the string's hash and then confirms with equals inside each case,
        // because two different strings can share a hash; a hash match with a non-matching string
        // simply breaks out.
        switch(hash) {
            case -1335458389:{
                if (action.equals("delete")) {
                    DepositDeleteConfirm onConfirmed = new DepositDeleteConfirm(fragment, deposit);
                    // The dialog only reports the answer; the deletion itself starts in
                    // DepositDeleteConfirm, and only when the callback receives true.
                    AppUtils.showDeleteDialog(fragment.requireActivity(), deposit.getName(), deposit.getAmount(), deposit.getCurrency(), onConfirmed);
                    break;

                }
            }
            break;
            case 3619493:{
                if (action.equals("view")) {
                    NavHostFragment.findNavController(fragment)
                            .navigate(
                                    R.id.depositByPersonFragment,
                                    BundleKt.bundleOf(new Pair[]{
                                        new Pair("customer_id", deposit.getCustomer()),
                                         new Pair("name", deposit.getName())
                                    })
                            );
                }
            }
            break;
            case 3108362:{
                if (action.equals("edit")) {
                    // The keys "data" and "update" are the ones NewDepositFragment.onViewCreated
                    // reads; the boolean true is boxed, so getBoolean("update") on the receiving
                    // side returns true.
                    NavHostFragment.findNavController(fragment)
                            .navigate(
                                    R.id.makeDepositFragment,
                                    BundleKt.bundleOf(new Pair[]{
                                            new Pair("data", AppUtils.toJson(deposit)),
                                              new Pair("update", true)
                                    })
                            );
                }
            }
        }

        return Unit.INSTANCE;
    }
}
