// Stands for androidx.paging.PagingDataAdapter under the alias name the income screen uses for its
// list's adapter: the members it calls, which the real class implements (g1.b2_2 declares it).
package paging;

public interface IncomeAdapter {
    void refresh();

    int getItemCount();
}
