// Stands for androidx.recyclerview.widget.ListAdapter under its minified name: r(list) is
// submitList, j is onBindViewHolder and k is onCreateViewHolder.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

public abstract class x<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public x(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public final void r(List<T> list) {
        submitList(list);
    }

    public abstract void j(VH holder, int position);

    public abstract VH k(RecyclerView parent, int viewType);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        j(holder, position);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return k((RecyclerView) parent, viewType);
    }
}
