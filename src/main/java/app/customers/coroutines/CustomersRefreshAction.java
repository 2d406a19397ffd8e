/*
 * Zero-argument Kotlin function object that, when invoked, makes the customers fragment's paging
 * adapter retry failed loads, then returns Unit.
 */
package app.customers.coroutines;

import com.ellevel.android.ui.customers.CustomersFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Has the same effect as CustomersRetryAction: it calls the adapter's retry().
 */
public final class CustomersRefreshAction extends Lambda implements Function0 {

    public final CustomersFragment fragment;

    public CustomersRefreshAction(CustomersFragment fragment) {
        // super(0) records the arity of the Kotlin lambda.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.pagingAdapter.retry();
        return kotlin.Unit.INSTANCE;
    }
}
