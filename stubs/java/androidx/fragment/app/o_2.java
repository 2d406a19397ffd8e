// Stands for androidx.fragment.app.Fragment under its minified name: the callbacks and getters the
// payment screens (left as they are) override and call by their minified names, bridged to the real
// Fragment. S is the real Fragment's private mCalled: a callback that sets it instead of calling
// super gets the super call.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

public class o_2 extends Fragment {
    public boolean S;

    public o_2() {
    }

    public o_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        S = false;
        y(context);
        if (S) super.onAttach(getActivity());
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        S = false;
        x(activity);
        if (S) super.onAttach(activity);
    }

    public void x(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return H(savedInstanceState);
    }

    public LayoutInflater H(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        O(view);
    }

    public void O(View view) {
    }

    @Override
    public void onDestroyView() {
        S = false;
        F();
        if (S) super.onDestroyView();
    }

    public void F() {
        super.onDestroyView();
    }

    @Override
    public Context getContext() {
        return j();
    }

    public Context j() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p();
    }

    public ViewModelProvider.Factory p() {
        return super.getDefaultViewModelProviderFactory();
    }

    public final LifecycleOwner o() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity R() {
        return requireActivity();
    }

    public final View T() {
        return requireView();
    }
}
