package app.ui.databinding.draw;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.databinding.Sizes;

/**
 * A root LinearLayout with no expressions. Bit 0x4 is the only dirty flag, and executeBindings() only clears it.
 */
public class ContainerBinding extends GenericBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The null table means no view beyond the root is collected. The count of 1 in mapBindings is the root
     * itself.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;

    public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces earlier bits before a rebind is requested.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sizes.LARGE takes the lifecycle owner and Sizes.SMALL takes the data. Any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (Sizes.LARGE == variableId) {
            setLifecycleOwner((ViewModel) variable);
        } else {
            if (Sizes.SMALL == variableId) {
                setData((Object) variable);
            } else {
                return false;
            }
        }
        return true;
    }

    public void setLifecycleOwner(ViewModel LifecycleOwner) {
        // No binding of this layout uses the lifecycle owner
    }
    public void setData(Object data) {
        // Storing data does not set a dirty bit or request a rebind, because no view reads it.
        this.data = data;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only clears the pending state.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
