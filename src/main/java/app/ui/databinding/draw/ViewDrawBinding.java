/*
 * Base binding for the draw row layout: it exposes the barrier and the date and number text views
 * that a subclass passes in, and holds the current draw. Subclasses implement setDraw, which
 * DrawBindingImpl uses to store the draw and schedule a rebind.
 */
package app.ui.databinding.draw;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.model.Draw;

public abstract class ViewDrawBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final MaterialTextView dateText;
    public final MaterialTextView numberText;
    protected Draw draw;

    protected ViewDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, MaterialTextView dateText, MaterialTextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.dateText = dateText;
        this.numberText = numberText;
    }

    public abstract void setDraw(Draw draw);
}
