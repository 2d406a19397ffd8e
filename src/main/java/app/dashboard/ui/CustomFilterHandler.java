package app.dashboard.ui;

import com.ellevel.android.ui.dashboard.DashboardFragment;

import kotlin.jvm.functions.Function1;

import app.utils.AndroidHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CustomFilterHandler extends Lambda implements Function1 {

    public final DashboardFragment fragment;

    public CustomFilterHandler(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    /**
     * Only index 5 opens the date dialog. Any other index does nothing, and the call still returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        // 5 is the custom date-range filter
        if (((Number) obj).intValue() == 5) {
            // requireContext throws if the fragment is not attached when the filter is chosen.
            AndroidHelpers.showDateFilterDialog(this.fragment.requireContext(), new DateRangeHandler(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
