// Stands for Pager's fetcher under the alias name the customers screen uses; flow is g1.z0_2's f.
package pagination;

import kotlinx.coroutines.flow.Flow;

public final class PagedFlowBuilder<Key, Value> extends g1.z0_2<Key, Value> {
    public final Flow flow;

    public PagedFlowBuilder(Object factory, Key initialKey, PagingSettings config) {
        super(factory, initialKey, config);
        flow = f;
    }
}
