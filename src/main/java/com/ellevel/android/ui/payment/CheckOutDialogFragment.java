/*
 * Bottom-sheet checkout dialog for a chosen plan. The constructor sets up a lazy PaymentViewModel
 * whose owner producer yields this fragment, through the provider classes of this package.
 * onCreate applies the dialog style, and onCreateDialog opens the sheet fully expanded.
 * onCreateView checks every required view, including the nested plan card, and stores a binding.
 * onViewCreated pre-fills and watches the phone field, shows the plan name, price and description
 * from the arguments, and wires the buy button. onDestroyView clears the binding, so the binding
 * is valid only between onCreateView and onDestroyView.
 */
package com.ellevel.android.ui.payment;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Selection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.ui.clicks.ClickDispatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.ellevel.android.R;

import dialog.PhoneTextWatcher;

import prefs.PreferenceManager;

import kotlin.Lazy;

import navigation.NavigationUtils;

import app.payment.ui.CheckOutDialogFragmentBase;

import tb.Intrinsics;
import runtime.Reflection;

import viewbinding.BusinessBinding;
import viewbinding.PlanBinding;

import livedata.FlowLiveDataHelper;

public final class CheckOutDialogFragment extends CheckOutDialogFragmentBase {

    public static final int initialValue = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView. Each use in onViewCreated reads it again
     * and checks that it is non-null.
     */
    public BusinessBinding binding;

    public PreferenceManager preferenceManager;

    public final ViewModelLazy viewModel$delegate;

    public CheckOutDialogFragment() {
        super();
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The owner producer yields this fragment. The resulting lazy is shared by the store,
        // extras and factory providers, so all three work with one owner.
        Lazy viewModel = w7.b_2.g(new OwnerProvider(ownerProducer));
        this.viewModel$delegate = FlowLiveDataHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreProvider(viewModel), new CreationExtrasProvider(viewModel), new ViewModelFactoryProvider(this, viewModel));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Normal dialog style with the app's dialog theme
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132082982");
        }
        // Set after super.onCreate(bundle) has returned.
        setStyle(0, R.style.DialogStyle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_dialog_check_out, container, false);
        // i always holds the id of the view being looked up. When a lookup returns null, the chain
        // stops and falls through to the throw that names that id.
        int i = R.id.buy;
        MaterialButton materialButton = (MaterialButton) NavigationUtils.findView(inflate, R.id.buy);
        if (materialButton != null) {
            i = R.id.divider;
            View findView = NavigationUtils.findView(inflate, R.id.divider);
            if (findView != null) {
                i = R.id.error_label;
                // error_label, notice and phoneLabel are only checked for presence; they are not
                // stored in the binding.
                if (((TextView) NavigationUtils.findView(inflate, R.id.error_label)) != null) {
                    i = R.id.error_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) NavigationUtils.findView(inflate, R.id.error_layout);
                    if (constraintLayout != null) {
                        i = R.id.error_tv;
                        TextView textView = (TextView) NavigationUtils.findView(inflate, R.id.error_tv);
                        if (textView != null) {
                            i = R.id.loading;
                            ProgressBar progressBar = (ProgressBar) NavigationUtils.findView(inflate, R.id.loading);
                            if (progressBar != null) {
                                i = R.id.notice;
                                if (((TextView) NavigationUtils.findView(inflate, R.id.notice)) != null) {
                                    i = R.id.payment_layout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) NavigationUtils.findView(inflate, R.id.payment_layout);
                                    if (constraintLayout2 != null) {
                                        i = R.id.phoneLabel;
                                        if (((TextView) NavigationUtils.findView(inflate, R.id.phoneLabel)) != null) {
                                            i = R.id.phoneNumber;
                                            EditText editText2 = (EditText) NavigationUtils.findView(inflate, R.id.phoneNumber);
                                            if (editText2 != null) {
                                                i = R.id.plan;
                                                // The plan view is a nested card. Its description,
                                                // name and price children are looked up inside
                                                // findView2, and their ids are tracked in i2 instead
                                                // of i.
                                                View findView2 = NavigationUtils.findView(inflate, R.id.plan);
                                                if (findView2 != null) {
                                                    int i2 = R.id.description;
                                                    TextView textView2 = (TextView) NavigationUtils.findView(findView2, R.id.description);
                                                    if (textView2 != null) {
                                                        i2 = R.id.name;
                                                        TextView textView3 = (TextView) NavigationUtils.findView(findView2, R.id.name);
                                                        if (textView3 != null) {
                                                            i2 = R.id.price;
                                                            TextView textView4 = (TextView) NavigationUtils.findView(findView2, R.id.price);
                                                            if (textView4 != null) {
                                                                PlanBinding planBinding = new PlanBinding((ConstraintLayout) findView2, textView2, textView3, textView4, 4);
                                                                i = R.id.plan_title;
                                                                TextView textView5 = (TextView) NavigationUtils.findView(inflate, R.id.plan_title);
                                                                if (textView5 != null) {
                                                                    i = R.id.title;
                                                                    TextView textView6 = (TextView) NavigationUtils.findView(inflate, R.id.title);
                                                                    if (textView6 != null) {
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                                        this.binding = new BusinessBinding(constraintLayout3, materialButton, findView, constraintLayout, textView, progressBar, constraintLayout2, editText2, planBinding, textView5, textView6);
                                                                        Intrinsics.e("binding.root", constraintLayout3);
                                                                        return constraintLayout3;
                                                                    }
                                                                }
                                                                // Reached when plan_title or title is missing; i
                                                                // names the one that was not found.
                                                                String resourceName2 = inflate.getResources().getResourceName(i);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                                            }
                                                        }
                                                    }
                                                    // A missing child of the plan card is reported
                                                    // through findView2's resources, using the id in i2.
                                                    String resourceName = findView2.getResources().getResourceName(i2);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for a missing top-level view from buy through plan; i names the first one not
        // found.
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);

        BusinessBinding businessBinding = this.binding;
        Intrinsics.checkNotNull(businessBinding);
        final EditText editText = (EditText) businessBinding.phoneNumber;
        Intrinsics.e("binding.phoneNumber", editText);
        // "06" is set, and the cursor is moved to its end, before the watcher is attached, so
        // PhoneTextWatcher does not see this first text.
        editText.setText("06");
        Selection.setSelection(editText.getText(), editText.getText().length());
        PhoneTextWatcher phoneTextWatcher = new PhoneTextWatcher(editText);
        editText.addTextChangedListener(phoneTextWatcher);
        BusinessBinding businessBinding1 = this.binding;
        Intrinsics.checkNotNull(businessBinding1);
        ((EditText) businessBinding1.phoneNumber).setText("063");
        // Without arguments, the plan card keeps its layout text. A missing key makes getString
        // return null, which setText shows as empty text.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            BusinessBinding businessBinding2 = this.binding;
            Intrinsics.checkNotNull(businessBinding2);
            ((PlanBinding) businessBinding2.plan).name.setText(arguments.getString("plan"));
            BusinessBinding businessBinding3 = this.binding;
            Intrinsics.checkNotNull(businessBinding3);
            ((PlanBinding) businessBinding3.plan).price.setText(arguments.getString("price"));
            BusinessBinding businessBinding4 = this.binding;
            Intrinsics.checkNotNull(businessBinding4);
            ((PlanBinding) businessBinding4.plan).description.setText(arguments.getString("description"));
        }
        BusinessBinding businessBinding5 = this.binding;
        Intrinsics.checkNotNull(businessBinding5);
        ((MaterialButton) businessBinding5.buy).setOnClickListener(new ClickDispatcher(16, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The cast assumes the superclass builds a BottomSheetDialog; any other Dialog throws
        // ClassCastException.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) onCreateDialog;
        BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
        // Skipping the collapsed state means a sheet hidden after being expanded does not stop
        // half-way. Combined with STATE_EXPANDED (3), the sheet opens at full height.
        behavior.setSkipCollapsed(true);
        behavior.setState(3);
        return onCreateDialog;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views. onViewCreated's non-null checks fail if it runs again
        // before a new onCreateView.
        this.binding = null;
    }

}
