/*
 * The Paging library calls onCreateViewHolder and onBindViewHolder with the list's current append
 * or prepend LoadState. Every holder is inflated from item_load_state and wired once, at creation,
 * to the single retry function given to the adapter, so all rows share that one action. Binding
 * changes only text and visibility and never touches the click wiring.
 */
package loadstate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.R;

import app.ui.clicks.ClickDispatcher;
import kotlin.jvm.functions.Function0;

/**
 * Header or footer of a paged list: a progress bar while a page loads, and the error with a retry
 * button when loading a page failed. The button runs the retry action it was built with.
 */
public final class LoadingStateAdapter extends LoadStateAdapter<LoadingStateAdapter.LoadStateViewHolder> {
    public static final int DEFAULT_STATE = 0;

    public final Function0<?> retry;

    public LoadingStateAdapter(Function0<?> retry) {
        this.retry = retry;
    }

    @Override
    public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_state, parent, false);
        return new LoadStateViewHolder(view, retry);
    }

    @Override
    public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        boolean error = loadState instanceof LoadState.Error;
        if (error) {
            // The message is set only for an Error. Otherwise the old text stays in the view, but
            // the visibility lines below hide it, so a recycled row never shows a stale error.
            holder.errorMessage.setText(((LoadState.Error) loadState).getError().getLocalizedMessage());
        }
        // LoadStateAdapter by default shows this row only for Loading or Error, so one of these
        // two branches holds. A NotLoading state would hide all three views.
        holder.loading.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        holder.errorMessage.setVisibility(error ? View.VISIBLE : View.GONE);
        holder.retryButton.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar loading;
        public final TextView errorMessage;
        public final Button retryButton;

        public LoadStateViewHolder(View view, Function0<?> retry) {
            super(view);
            loading = view.findViewById(R.id.loading);
            errorMessage = view.findViewById(R.id.error_msg);
            retryButton = view.findViewById(R.id.retry_button);
            retryButton.setOnClickListener(new ClickDispatcher(5, retry));
        }
    }
}
