// Stands for androidx.paging.PagingDataAdapter under its minified name; its members are
// paging.PagingDataAdapter's.
package g1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class b2_2<T, VH extends RecyclerView.ViewHolder> extends paging.PagingDataAdapter<T, VH> {
    public b2_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
