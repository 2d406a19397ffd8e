/*
 * Reacts to an action string chosen for one user. "edit" and "reset" navigate to the add-user or
 * reset-password destination with the user serialised as JSON under "data". "delete" and "block"
 * first show a confirmation dialog whose two buttons both receive the matching callback. Any other
 * string is ignored and returns Unit.
 */
package com.ellevel.android.ui.users;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.SystemUser;

import common.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import androidx.navigation.NavController;

import app.users.BlockUserCallback;
import app.users.DeleteUserCallback;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

import app.ui.dialog.ConfirmDialogClickListener;

/**
 * Handles user selected actions
 */
public final class UserActionHandler extends Lambda implements Function1 {

    /**
     * Used for navigation and as the source of the activity for dialogs, and handed to the delete
     * and block callbacks.
     */
    public final UsersFragment fragment;

    /** The user selected. */
    public final SystemUser user;

    /**
     * super(1) sets the arity to one, matching the single argument of Function1.invoke.
     */
    public UserActionHandler(UsersFragment usersFragment, SystemUser user) {
        super(1);
        this.fragment = usersFragment;
        this.user = user;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null String: another type fails the cast, and null fails the
        // check below.
        String string = (String) o;
        Intrinsics.checkNotNullParameter(string, "it");

        int id;
        Bundle bundle;
        NavController navController;
        String action;
        Context context;
        Function1<Boolean, Unit> onConfirm;
        // Switches on the string's hash first. Each case then compares the actual text, because
        // different strings can share a hash; a mismatch just returns Unit.
        switch (string.hashCode()) {
            case 3108362:
                if (!string.equals("edit"))
                    return Unit.INSTANCE;

                navController = NavHostFragment.findNavController(fragment);

                // Unlike the reset case, edit adds "update" = true alongside the JSON user, for
                // the add-user destination to read.
                bundle = BundleKt.bundleOf(
                        new Pair<String, Object>("data", AppUtils.toJson(user)),
                        new Pair<String, Object>("update", true)
                );
                id = R.id.addUserFragment;
                navController.navigate(id, bundle);
                return Unit.INSTANCE;
            case 108404047:
                if (!string.equals("reset"))
                    return Unit.INSTANCE;
                navController = NavHostFragment.findNavController(fragment);

                bundle = BundleKt.bundleOf(
                        new Pair<String, Object>("data", AppUtils.toJson(user))
                );
                id = R.id.resetUserPasswordFragment;
                navController.navigate(id, bundle);
                return Unit.INSTANCE;
            case -1335458389:
                // action is kept because the dialog's title, message and positive button text
                // below are all built from it.
                action = "delete";
                if (!"delete".equals(string))
                    return Unit.INSTANCE;

                // requireActivity throws if the fragment is not attached, so delete and block must
                // be chosen while it is.
                context = fragment.requireActivity();
                onConfirm = new DeleteUserCallback(fragment, user);
                break;
            case 93832333:
                action = "block";
                if (!"block".equals(string))
                    return Unit.INSTANCE;

                context = fragment.requireActivity();
                onConfirm = new BlockUserCallback(fragment, user);
                break;
            default:
                return Unit.INSTANCE;
        }

        // Ask for confirmation before deleting or blocking the user
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Title, message and positive button all derive from action, so one dialog layout serves
        // both delete and block.
        String title = AppUtils.capitalize(action) + " user";

        builder.setTitle(title);

        // block_or_delete is formatted with two arguments, the action word first and the user's
        // name second, so the string resource must keep that placeholder order.
        builder.setMessage(context.getString(R.string.block_or_delete, action, user.getName()));
        String positiveText = AppUtils.capitalize(action);
        // Both buttons get the same onConfirm callback and differ only in the first constructor
        // argument.
        ConfirmDialogClickListener positiveListener = new ConfirmDialogClickListener(6, onConfirm);
        builder.setPositiveButton(positiveText, positiveListener);
        ConfirmDialogClickListener negativeListener = new ConfirmDialogClickListener(7, onConfirm);
        builder.setNegativeButton("Cancel", negativeListener);
        builder.create().show();
        return Unit.INSTANCE;
    }
}
