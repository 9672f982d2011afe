/*
 * Base RecyclerView list adapter that builds each row from a data binding supplied by the
 * subclass, binds list items into it, and can animate rows the first time they appear beyond a
 * position threshold. The subclass supplies createBinding and bindItem. onCreateViewHolder wraps
 * the binding in a BindingViewHolder. onBindViewHolder fills it and, when shouldTrackImpressions
 * is overridden to return true, passes the row to trackImpression. A scroll listener added on
 * attach clears trackingEnabled, after which the tracker receives -1 instead of the position.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.list.ItemAnimatorBase.ImpressionTracker;

/**
 * [RecyclerView.Adapter] which uses [BindingViewHolder] by default.
 */

public abstract class BindingListAdapter<T> extends ListAdapter<T, BindingViewHolder> {

    /**
     * Submitted lists are diffed through an AsyncDifferConfig built from the given callback, so
     * list comparison runs on the library's default background executor rather than the main
     * thread.
     */
    public BindingListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(new AsyncDifferConfig.Builder<T>(diffCallback).build());
    }

    private final ImpressionTracker tracker = new ImpressionTracker();
    /**
     * Highest position animated so far. Starting at 10 means positions 0 to 10 never animate, and
     * 11 is the first position that can.
     */
    private int maxTrackedPosition = 10;
    private boolean trackingEnabled = true;

    protected abstract void bindItem(@NonNull ViewDataBinding binding, T item);

    @NonNull
    protected abstract ViewDataBinding createBinding(@NonNull ViewGroup parent, int viewType);

    protected boolean shouldTrackImpressions() {
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Guards against a position past the current list size; in that case the holder is left as
        // it was.
        if (position < this.getItemCount()) {
            this.bindItem(holder.getBinding(), this.getItem(position));
            // Applies the new values immediately rather than on the next frame, so the row already
            // shows its content when it is measured and laid out.
            holder.getBinding().executePendingBindings();
            if (this.shouldTrackImpressions()) {
                View itemView = holder.itemView;
                this.trackImpression(itemView, position);
            }
        }

    }

    @Override
    @NonNull
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      ViewDataBinding binding = this.createBinding(parent, viewType);
      return new BindingViewHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(BindingViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public static final void setTrackingEnabled(BindingListAdapter<?> bindingListAdapter, boolean enabled) {
        bindingListAdapter.trackingEnabled = enabled;
    }

    // Animates only items beyond the furthest position seen so far; once the list
    // has been scrolled, the position is no longer passed on.
    private void trackImpression(View view, int position) {
      // Example: binding positions 11, 12 and then 11 again animates only the first two, and
      // maxTrackedPosition ends at 12.
      if (position > this.maxTrackedPosition) {
         this.tracker.animateItem(view, this.trackingEnabled ? position : -1);
         this.maxTrackedPosition = position;
      }
   }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // Any scroll state change, including the first drag, clears trackingEnabled, and only
      // setTrackingEnabled sets it again. One listener is added per attach, so an adapter attached
      // to several RecyclerViews registers one on each.
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            BindingListAdapter.setTrackingEnabled(BindingListAdapter.this, false);
            super.onScrollStateChanged(recyclerView, newState);
         }
      });
      super.onAttachedToRecyclerView(recyclerView);
   }
}
