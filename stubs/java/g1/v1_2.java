// Stands for the paging source factory that androidx.paging.Pager hands to its fetcher (the
// lambda { pagingSourceFactory() }, minified): it holds the app's factory.
package g1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public class v1_2 {
    public final Function0 factory;

    public v1_2(Function0 factory, Continuation continuation) {
        this.factory = factory;
    }
}
