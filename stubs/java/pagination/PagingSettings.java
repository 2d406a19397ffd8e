// Stands for androidx.paging.PagingConfig under the alias name the customers screen uses; it is a
// g1.w1_2.
package pagination;

public final class PagingSettings extends g1.w1_2 {
    public PagingSettings(int prefetchDistance, int initialLoadSize, int defaults) {
        super(prefetchDistance, initialLoadSize, defaults);
    }
}
