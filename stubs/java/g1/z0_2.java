// Stands for the paging fetcher that androidx.paging.Pager builds (minified): from a source factory
// (v1_2 or u1_2), an initial key and a w1_2 config, f is the real Pager's flow of PagingData.
package g1;

import androidx.paging.Pager;

import kotlinx.coroutines.flow.Flow;

public class z0_2<Key, Value> {
    public final Flow f;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public z0_2(Object factory, Key initialKey, w1_2 config) {
        f = new Pager(config.config, initialKey, ((v1_2) factory).factory).getFlow();
    }
}
