// Stands for androidx.paging.PagingDataAdapter under its minified name; its members are
// paging.PagingDataAdapter's. The income and expense screens name it paging.IncomeAdapter and
// app.expenses.ExpensesAdapter.
package g1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class b2_2<T, VH extends RecyclerView.ViewHolder> extends paging.PagingDataAdapter<T, VH>
        implements paging.IncomeAdapter, app.expenses.ExpensesAdapter {
    public b2_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
