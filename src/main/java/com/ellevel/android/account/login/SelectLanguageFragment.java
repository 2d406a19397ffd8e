/*
 * Builds the language selection screen. onCreateView inflates the layout, requires six child views
 * and stores them in a SixViewBinding, throwing an exception that names the first missing view.
 * onViewCreated attaches LanguageClickListener instances with indexes 0 and 1 to two of the bound
 * views. The binding is valid only until onDestroyView nulls it.
 */
package com.ellevel.android.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ellevel.android.databinding.SixViewBinding;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import fragments.LanguageBaseFragment;
import fragments.LanguageClickListener;

public final class SelectLanguageFragment extends LanguageBaseFragment {
    public static final int INITIAL_STATE;
    public SixViewBinding binding;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.ellevel.android.R.layout.fragment_select_language, container, false);
        // id is updated before each lookup, so a null result leaves it naming the missing view for
        // the message thrown after the chain.
        int id = com.ellevel.android.R.id.app_intro_tv;
        TextView appIntro = (TextView) ViewBindings.findChildViewById(view, com.ellevel.android.R.id.app_intro_tv);
        if (appIntro != null) {
            id = com.ellevel.android.R.id.choose_lng;
            TextView chooseLanguage = (TextView) ViewBindings.findChildViewById(view,
                    com.ellevel.android.R.id.choose_lng);
            if (chooseLanguage != null) {
                id = com.ellevel.android.R.id.divider;
                MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(view,
                        com.ellevel.android.R.id.divider);
                if (divider != null) {
                    id = com.ellevel.android.R.id.english_lng;
                    TextView english = (TextView) ViewBindings.findChildViewById(view,
                            com.ellevel.android.R.id.english_lng);
                    if (english != null) {
                        id = com.ellevel.android.R.id.somali_lng;
                        TextView somali = (TextView) ViewBindings.findChildViewById(view,
                                com.ellevel.android.R.id.somali_lng);
                        if (somali != null) {
                            id = com.ellevel.android.R.id.welcome_tv;
                            TextView welcome = (TextView) ViewBindings.findChildViewById(view,
                                    com.ellevel.android.R.id.welcome_tv);
                            if (welcome != null) {
                                ScrollView root;
                                // The root must be a ScrollView, or this cast throws a
                                // ClassCastException.
                                binding = new SixViewBinding(root = (ScrollView) view, appIntro, chooseLanguage, divider, english,
                                        somali, welcome, 4);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a required view was not found; the resource name makes the missing ID
        // readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references when the view is destroyed; later reads through
        // checkNotNull will throw.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SixViewBinding binding = this.binding;
        // Relies on onCreateView having set the binding, which the fragment lifecycle guarantees
        // before onViewCreated.
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.v).setOnClickListener(new LanguageClickListener(this, 0));
        SixViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextView) binding2.u).setOnClickListener(new LanguageClickListener(this, 1));
    }
}
