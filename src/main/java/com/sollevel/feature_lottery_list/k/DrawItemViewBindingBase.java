/*
 * Abstract base for the draw card binding whose draw variable is named item. It stores the draw
 * and view model and holds final references to ten views, which DrawItemBindingImpl finds with
 * mapBindings and passes to the protected constructor. DrawItemBindingImpl implements each setter
 * so that it stores the value, sets a dirty bit and requests a rebind; the views change later,
 * when executeBindings runs.
 */
package com.sollevel.feature_lottery_list.k;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_lottery_list.LotteryListViewModel;
import com.sollevel.model.Draw;

public abstract class DrawItemViewBindingBase extends ViewDataBinding {

    // region -- Variables --

    @Nullable
    protected Draw item;

    @Bindable
    protected LotteryListViewModel viewModel;

    // endregion

    // region -- Views --

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FrameLayout drawFrame;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final MaterialTextView fullDateText;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView nextDrawLabel;

    @NonNull
    public final MaterialTextView columnsLabel;

    @NonNull
    public final MaterialTextView nextDrawDateText;

    @NonNull
    public final MaterialTextView columnsText;

    // endregion

    public abstract void setDraw(@Nullable Draw open_last_draw);

    /**
     * A null view model is accepted; both click cases in DrawItemBindingImpl then do nothing.
     */
    public abstract void setViewModel(@Nullable LotteryListViewModel power_spin);

    /**
     * This constructor is here for binding classes only.
     */
    protected DrawItemViewBindingBase(Object bindingComponent, View root, int localBindingsCount, MaterialButton button, Barrier barrier, FrameLayout drawFrame, ImageView logo, MaterialTextView fullDateText, MaterialTextView labelText, MaterialTextView nextDrawLabel, MaterialTextView columnsLabel, MaterialTextView nextDrawDateText, MaterialTextView columnsText) {

        // DrawItemBindingImpl passes 0 for localBindingsCount because it registers no observable
        // fields.
        super(bindingComponent, root, localBindingsCount);

        this.button = button;
        this.barrier = barrier;
        this.drawFrame = drawFrame;
        this.logo = logo;
        this.fullDateText = fullDateText;
        this.labelText = labelText;
        this.nextDrawLabel = nextDrawLabel;
        this.columnsLabel = columnsLabel;
        this.nextDrawDateText = nextDrawDateText;
        this.columnsText = columnsText;
    }

}
