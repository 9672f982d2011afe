/*
 * Recycler view holder whose item view is the root of a data binding. It keeps the binding so the
 * adapter can rebind the same views without looking them up again.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * [RecyclerView.ViewHolder] exposing the backing Binding.
 */

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public final ViewDataBinding getBinding() {
        return this.binding;
    }
}
