/*
 * Receives the chosen from and to dates as two strings and shows them together in a toast on the
 * dashboard fragment.
 */
package app.dashboard.ui;

import com.ellevel.android.ui.dashboard.DashboardFragment;

import kotlin.jvm.functions.Function2;

import app.utils.AndroidHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeHandler extends Lambda implements Function2 {

    public final DashboardFragment fragment;

    public DateRangeHandler(DashboardFragment dashboardFragment) {
        super(2);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Both strings must be non-null; a null fails here under the name given.
        Intrinsics.checkNotNullParameter(str, "fromDate");
        Intrinsics.checkNotNullParameter(str2, "toDate");
        // The pair is joined with a comma and a space, so "a" and "b" show as "a, b".
        AndroidHelpers.showFragmentToast(this.fragment, str + ", " + str2);
        return Unit.INSTANCE;
    }
}
