/*
 * Takes the selected from and to date strings and shows them together in a toast on the dashboard
 * fragment.
 */
package app.dashboard.ui;

import com.ellevel.android.ui.dashboard.DashboardFragment;

import kotlin.jvm.functions.Function2;

import app.utils.AndroidHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeRouter extends Lambda implements Function2 {

    public final DashboardFragment fragment;

    public DateRangeRouter(DashboardFragment dashboardFragment) {
        super(2);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // A null for either string fails here, reported under the name given.
        Intrinsics.checkNotNullParameter(str, "fromDate");
        Intrinsics.checkNotNullParameter(str2, "toDate");
        // A comma and a space join the two values, e.g. "a" and "b" become "a, b".
        AndroidHelpers.showFragmentToast(this.fragment, str + ", " + str2);
        return Unit.INSTANCE;
    }
}
