// Stands for androidx.paging.SuspendingPagingSourceFactory under its minified name: a paging
// source factory.
package g1;

import kotlin.jvm.functions.Function0;

public interface s2_2 extends Function0 {
}
