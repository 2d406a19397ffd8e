// Stands for androidx.paging.PagingConfig under its minified name: the constructor R8 left takes
// prefetchDistance, initialLoadSize and the default-argument mask (bit 1: prefetchDistance, bit 3:
// initialLoadSize), the page size being the one constant every caller passed; config is the real
// PagingConfig.
package g1;

import androidx.paging.PagingConfig;

public class w1_2 {
    public static final int PAGE_SIZE = 20;

    public final PagingConfig config;

    public w1_2(int prefetchDistance, int initialLoadSize, int defaults) {
        config = new PagingConfig(PAGE_SIZE,
                (defaults & 2) != 0 ? PAGE_SIZE : prefetchDistance,
                true,
                (defaults & 8) != 0 ? PAGE_SIZE * PagingConfig.DEFAULT_INITIAL_PAGE_MULTIPLIER : initialLoadSize);
    }
}
