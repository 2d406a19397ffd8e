// Stands for androidx.paging.SuspendingPagingSourceFactory under the alias name the customers
// screen uses; it is a g1.s2_2.
package pagination;

public interface SuspendingSourceFactory extends g1.s2_2 {
}
