package app.customers.coroutines;

import com.ellevel.android.ui.customers.CustomersFragment;

import sb.a_2;
import kotlin.jvm.internal.Lambda;

/**
 * Has the same effect as CustomersRetryAction: it calls the adapter's v().
 */
public final class CustomersRefreshAction extends Lambda implements a_2 {

    public final CustomersFragment fragment;

    public CustomersRefreshAction(CustomersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        fragment.pagingAdapter.v();
        return ib.j_2.a;
    }
}
