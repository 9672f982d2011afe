package ui.list;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.R;
import app.ui.extensions.AppContextKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Item decoration to seperate views in the list by single value given
 * through a dimension resource Id
 * @param verticalMargin vertical margin set between elements in the content list
 * @param mainMargin horizontal margin set between elements in the content list
 */
public final class SmallMarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalMargin;
    private final int mainMargin;
    private final int spanCount;

    public SmallMarginItemDecoration(int verticalMargin, int mainMargin, int spanCount) {
        this.verticalMargin = verticalMargin;
        this.mainMargin = mainMargin;
        this.spanCount = spanCount;
    }

    public SmallMarginItemDecoration(int verticalMargin, int mainMargin, int spanCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.dimen.margin_vertical_list_item : verticalMargin,
                (mask & 2) != 0 ? R.dimen.margin_main_content_small : mainMargin,
                (mask & 4) != 0 ? 1 : spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        Context context = view.getContext();
        int verticalMarginPx = (int) AppContextKt.dimens(context, this.verticalMargin);
        context = view.getContext();
        int mainMarginPx = (int) AppContextKt.dimens(context, this.mainMargin);
        // With more than one column every item of the top row gets the top margin.
        if (this.spanCount == 1 && RecyclerFirstItemKt.isFirstItem(this, itemPosition) || this.spanCount > 1 && itemPosition < this.spanCount) {
            outRect.top = verticalMarginPx;
        }

        outRect.bottom = verticalMarginPx;
        // In a grid both sides get a quarter of the margin. For example, 16px gives 4px on each
        // side.
        mainMarginPx /= this.spanCount == 1 ? 1 : 4;
        outRect.left = mainMarginPx;
        outRect.right = mainMarginPx;
    }
}
