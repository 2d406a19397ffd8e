// Stands for androidx.recyclerview.widget.ListAdapter under its minified name, kept for the payment
// screen's result observer (app.payment.ui.PaymentResultObserver, left as it is), which types the
// plan list's adapter as x and calls r(list), that is submitList; plans.PlanAdapter extends it.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class x<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public x(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public final void r(List<T> list) {
        submitList(list);
    }
}
