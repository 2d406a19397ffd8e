// Stands for androidx.paging.PagingDataAdapter under the alias name the search screen uses, with
// the members the app calls by their minified names: t is getItem, b is getItemCount, u is
// refresh, v is retry, s is addLoadStateListener, x is withLoadStateHeaderAndFooter, j is
// onBindViewHolder and k is onCreateViewHolder.
package paging;

import android.view.ViewGroup;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PagingDataAdapter<T, VH extends RecyclerView.ViewHolder>
        extends androidx.paging.PagingDataAdapter<T, VH> {
    public PagingDataAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public final T t(int position) {
        return getItem(position);
    }

    public final int b() {
        return getItemCount();
    }

    public final void u() {
        refresh();
    }

    public final void v() {
        retry();
    }

    public final void s(Function1<? super CombinedLoadStates, Unit> listener) {
        addLoadStateListener(listener);
    }

    public final ConcatAdapter x(LoadStateAdapter<?> header, LoadStateAdapter<?> footer) {
        return withLoadStateHeaderAndFooter(header, footer);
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
