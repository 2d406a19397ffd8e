/*
 * Detail screen that shows the text of one notification. onCreateView inflates the layout, checks
 * that the notification TextView exists and stores a binding. onViewCreated refreshes the activity
 * toolbar and renders the "notification" argument as HTML into that view. onDestroyView drops the
 * binding, so the binding can only be read between onCreateView and onDestroyView.
 */
package com.ellevel.android.ui.notifications;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseDetailFragment;

import com.ellevel.android.R;
import com.ellevel.android.main.MainActivity;

import app.ui.dialog.ViewUtilsKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import toolbar.ToolbarController;

import viewbinding.NotificationDetailBinding;

public final class NotificationDetailFragment extends BaseDetailFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null while the fragment has no view.
     */
    public NotificationDetailBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_notification_detail, container, false);
        int i = R.id.notification;
        // If the layout lacks this view, control falls through to the exception below, which names
        // the id held in i.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.notification);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            this.binding = new NotificationDetailBinding(constraintLayout, textView, 0);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            return constraintLayout;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes the host is MainActivity, and any other host throws ClassCastException.
        // A null toolbar controller is skipped.
        ToolbarController toolbarController = ((MainActivity) requireActivity()).getToolbarController();
        if (toolbarController != null) {
            toolbarController.refresh();
        }

        BaseBundle bundle = this.getArguments();
        String string;
        if (bundle != null) {
            string = bundle.getString("notification");
        } else {
            string = null;
        }
        // With no arguments, or no "notification" key, the text view keeps the text it was
        // inflated with.
        if (string != null) {
            NotificationDetailBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            TextView txtNotification = binding.notification;
            Intrinsics.checkNotNullExpressionValue(txtNotification, "binding.notification");
            ViewUtilsKt.renderHtml(txtNotification, string);
        }
    }
}
