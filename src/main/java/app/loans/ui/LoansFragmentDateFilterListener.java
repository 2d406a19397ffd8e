package app.loans.ui;

import com.google.android.gms.internal.firebase_auth_api.x6_2;
import com.ellevel.android.data.local.model.Filter;
import com.ellevel.android.ui.loans.LoansFragment;

/**
 * Receives the picked date range and starts LoansFilterContinuation with a Filter holding both
 * dates and a null first argument.
 */
public final class LoansFragmentDateFilterListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LoansFragment fragment;

    public LoansFragmentDateFilterListener(LoansFragment loansFragment) {
        super(2);
        this.fragment = loansFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String fromDate = (String) obj;
        String toDate = (String) obj2;
        tb.j_2.f("fromDate", fromDate);
        tb.j_2.f("toDate", toDate);
        // The dates go into the Filter as given, and their order is not checked here.
        x6_2.s(e3.a_2.u(this.fragment.o()), null, 0, new LoansFilterContinuation(this.fragment, new Filter(null, fromDate, toDate), null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
