/*
 * Runs the action string chosen for one deposit shown in DepositByPersonFragment. "delete" shows a
 * confirmation dialog whose answer goes to PersonDeleteConfirm. "view" navigates to the
 * per-customer screen again with the deposit's customer id and name. "edit" opens the deposit form
 * with the deposit as JSON and the update flag set. Any other string does nothing, and Unit is
 * returned in every case.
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

public final class PersonActionHandler extends Lambda implements Function1 {
    public final DepositByPersonFragment fragment;
    public final Deposit deposit;

    public PersonActionHandler(DepositByPersonFragment fragment, Deposit deposit) {
        super(1);
        this.fragment = fragment;
        this.deposit = deposit;
    }

    @Override
    public final Object invoke(Object o) {
        String action = (String) o;
        Intrinsics.checkNotNullParameter(action, "action");

        // A switch on String compares with equals, so matching is case-sensitive. A null action
        // never reaches it, because the parameter check above throws first.
        switch (action) {
            case "delete": {
                AppUtils.showDeleteDialog(
                        fragment.requireActivity(),
                        deposit.getName(),
                        deposit.getAmount(),
                        deposit.getCurrency(),
                        new PersonDeleteConfirm(fragment, deposit)
                );

            }
            break;

            case "view": {
                NavHostFragment.findNavController(fragment).navigate(
                        R.id.depositByPersonFragment,
                        BundleKt.bundleOf(new Pair[]{
                                new Pair<>("customer_id", deposit.getCustomer()),
                                new Pair<>("name", deposit.getName())
                        })
                );

            }
            break;

            case "edit": {
                NavHostFragment.findNavController(fragment).navigate(
                        R.id.makeDepositFragment,
                        BundleKt.bundleOf(new Pair[]{
                                new Pair<>("data", AppUtils.toJson(deposit)),
                                new Pair<>("update", Boolean.TRUE)
                        })
                );

            }
            break;
        }

        return Unit.INSTANCE;
    }
}
