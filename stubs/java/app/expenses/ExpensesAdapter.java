// Stands for androidx.paging.PagingDataAdapter under the alias name the expense delete result uses
// for the list's adapter: the member it calls, which the real class implements (g1.b2_2 declares it).
package app.expenses;

public interface ExpensesAdapter {
    void refresh();
}
