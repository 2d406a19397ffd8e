// Stands for androidx.fragment.app.Fragment under its minified name: the callbacks and getters the
// app's fragments override and call by their minified names, bridged to the real Fragment. S (and
// mCalled) is the real Fragment's private mCalled: a callback that sets it instead of calling super
// gets the super call. v (and mArguments) is the arguments bundle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class o_2 extends Fragment {
    public boolean S;
    public boolean mCalled;
    public Bundle v;
    public Bundle mArguments;

    public o_2() {
    }

    public o_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        v = args;
        mArguments = args;
    }

    @Override
    public void onAttach(Context context) {
        S = false;
        mCalled = false;
        y(context);
        if (S || mCalled) super.onAttach(getActivity());
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        S = false;
        mCalled = false;
        x(activity);
        if (S || mCalled) super.onAttach(activity);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container, savedInstanceState);
    }

    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        O(view);
    }

    public void O(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onResume() {
        S = false;
        mCalled = false;
        K();
        if (S || mCalled) super.onResume();
    }

    public void K() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        S = false;
        mCalled = false;
        F();
        if (S || mCalled) super.onDestroyView();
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

    public CreationExtras q() {
        return getDefaultViewModelCreationExtras();
    }

    public final String n(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner o() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity R() {
        return requireActivity();
    }

    public final Context S() {
        return requireContext();
    }

    public final View T() {
        return requireView();
    }
}
