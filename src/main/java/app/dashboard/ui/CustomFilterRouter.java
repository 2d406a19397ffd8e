package app.dashboard.ui;

import com.ellevel.android.ui.dashboard.DashboardFragment;

import kotlin.jvm.functions.Function1;

import app.utils.AndroidHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CustomFilterRouter extends Lambda implements Function1 {

    public final DashboardFragment fragment;

    public CustomFilterRouter(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    /**
     * Index 5 is the only value that reacts. Other indices return Unit without showing
     * anything.
     */
    @Override
    public final Object invoke(Object obj) {
        // 5 is the custom date-range filter
        if (((Number) obj).intValue() == 5) {
            // requireContext throws when the fragment is detached, so this must run while it is
            // attached.
            AndroidHelpers.showDateFilterDialog(this.fragment.requireContext(), new DateRangeRouter(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
