/*
 * Adds spacing around RecyclerView items, taking resource ids for margins and resolving them to
 * pixels on every getItemOffsets call. A single column gets equal side margins and a top margin
 * only on the first item; with more columns the first two positions get the top margin and side
 * margins split unevenly between even and odd positions.
 */
package ui.list;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.R;
import app.ui.extensions.AppContextKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base Item decoration to seperate views in the list by single value given
 * through a dimension resource Id
 *  @param verticalMargin vertical margin set between elements in the content list
 *  @param mainMargin horizontal margin set between elements in the content list
 */
public final class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalMargin;
    private final int mainMargin;
    private final int spanCount;

    public MarginItemDecoration(int verticalMargin, int mainMargin, int spanCount) {
        this.verticalMargin = verticalMargin;
        this.mainMargin = mainMargin;
        this.spanCount = spanCount;
    }

    /**
     * Mask bits 1, 2 and 4 default the vertical and main margin resources and a span count of 1.
     */
    public MarginItemDecoration(int verticalMargin, int mainMargin, int spanCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.dimen.margin_vertical_list_item : verticalMargin,
                (mask & 2) != 0 ? R.dimen.margin_main_content : mainMargin,
                (mask & 4) != 0 ? 1 : spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        Context context = view.getContext();
        int verticalMarginPx = (int) AppContextKt.dimens(context, this.verticalMargin);
        context = view.getContext();
        int mainMarginPx = (int) AppContextKt.dimens(context, this.mainMargin);
        if (this.spanCount == 1 && RecyclerFirstItemKt.isFirstItem(this, itemPosition) || this.spanCount > 1 && itemPosition < 2) {
            outRect.top = verticalMarginPx;
        }

        outRect.bottom = verticalMarginPx;
        if (this.spanCount == 1) {
            outRect.left = mainMarginPx;
        } else {
            // Even positions get a quarter on the left and an eighth on the right, odd ones the
            // reverse; with a 32 px margin that is 8 and 4 versus 4 and 8, using integer division.
            boolean isLeftColumn = itemPosition % 2 == 0;
            if (isLeftColumn) {
                outRect.left = mainMarginPx / 4;
                mainMarginPx /= 8;
            } else {
                outRect.left = mainMarginPx / 8;
                mainMarginPx /= 4;
            }
        }

        outRect.right = mainMarginPx;
    }
}
