package ui.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This is utility for [RecyclerView.ItemDecoration] class
 * check first item by position in [RecyclerView.Adapter]
 */
public final class RecyclerFirstItemKt {

    /**
     * The receiver is unused. Only adapter position 0 counts as the first item.
     */
    public static final boolean isFirstItem(RecyclerView.ItemDecoration $this$isFirst, int recyclerPosition) {
        return recyclerPosition == 0;
    }
}
