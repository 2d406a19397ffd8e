/*
 * Inflates a card screen with an image, a button and two titles, and keeps them in a
 * BindingHolder. O refreshes the activity toolbar and hands the button's clicks to a
 * ClickDispatcher. F sets S and drops the binding. O reads the binding, so it only works after
 * onCreateView and before F.
 */
package com.ellevel.android.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.clicks.ClickDispatcher;

import com.google.android.material.card.MaterialCardView;
import com.ellevel.android.R;
import com.ellevel.android.main.MainActivity;

import navigation.NavigationUtils;

import app.payment.ui.ExpiredPaymentFragmentBase;

import tb.Intrinsics;

import toolbar.ToolbarController;

import viewbinding.BindingHolder;

public final class ExpiredPaymentFragment extends ExpiredPaymentFragmentBase {

    public static final int initialValue = 0;

    public BindingHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_expired_payment, container, false);
        // i tracks the id being looked up, so the exception below names the first view that was
        // not found.
        int i = R.id.payment_card;
        MaterialCardView materialCardView = (MaterialCardView) NavigationUtils.findView(inflate, R.id.payment_card);
        if (materialCardView != null) {
            i = R.id.payment_img;
            ImageView imageView = (ImageView) NavigationUtils.findView(inflate, R.id.payment_img);
            if (imageView != null) {
                i = R.id.payment_renew_btn;
                Button button = (Button) NavigationUtils.findView(inflate, R.id.payment_renew_btn);
                if (button != null) {
                    i = R.id.payment_sub_title;
                    TextView textView = (TextView) NavigationUtils.findView(inflate, R.id.payment_sub_title);
                    if (textView != null) {
                        i = R.id.payment_title;
                        TextView textView2 = (TextView) NavigationUtils.findView(inflate, R.id.payment_title);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new BindingHolder(constraintLayout, materialCardView, imageView, button, textView, textView2);
                            ConstraintLayout root = this.binding.getRoot();
                            Intrinsics.e("binding.root", root);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void F() {
        // After this, O fails its non-null check until onCreateView stores a new binding.
        S = true;
        this.binding = null;
    }

    @Override
    public final void O(View view) {
        Intrinsics.f("view", view);

        // R() is cast to MainActivity, so any other type throws ClassCastException. A null toolbar
        // controller is skipped.
        MainActivity mainActivity = (MainActivity) R();

        ToolbarController toolbarController = mainActivity.getToolbarController();
        if (toolbarController != null) {
            toolbarController.refresh();
        }

        // The listener goes on the binding's tertiaryView cast to Button, and the ClickDispatcher
        // receives 17 and this fragment.
        BindingHolder bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        ((Button) bindingHolder.tertiaryView).setOnClickListener(new ClickDispatcher(17, this));
    }

}
