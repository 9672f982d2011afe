/*
 * Abstract binding base for a stats header layout. It holds the two header text views and three
 * guidelines that a subclass extracts from the inflated layout. It adds no variables; the
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores the views.
 */
package app.stats.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatsHeaderBinding2 extends ViewDataBinding {

    //views
    @NonNull
    public final MaterialTextView numberText;
    @NonNull
    public final MaterialTextView occurrencesText;

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline hMiddle;

    protected StatsHeaderBinding2(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
                                 @NonNull final Guideline guideline,
                                 @NonNull final Guideline guideline2,
                                 @NonNull final Guideline hMiddle,
                                 @NonNull final MaterialTextView numberText,
                                 @NonNull final MaterialTextView occurrencesText)
    {
        // Views are stored as given, so a subclass must pass them in this order: guideline,
        // guideline2, hMiddle, number text, occurrences text.
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.hMiddle = hMiddle;
        this.numberText = numberText;
        this.occurrencesText = occurrencesText;
    }
}
