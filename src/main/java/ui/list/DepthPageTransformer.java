/*
 * ViewPager2 transformer that pushes pages down 300 px per page of distance from centre and nudges
 * them sideways toward the middle, keeping scale at 1.
 */
package ui.list;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float scrollDistanceOffset = Math.abs(position);
        page.setTranslationY(Math.abs(position) * 300.0F);
        page.setScaleX(1.0F);
        page.setScaleY(1.0F);
        // For example position -0.5 gives translationX 5 and position 0.5 gives -5, each with
        // translationY 150.
        float horizontalScrollOffset = position < -1.0F || position <= 0.0F ? scrollDistanceOffset * 10.0F : -scrollDistanceOffset * 10.0F;
        page.setTranslationX(horizontalScrollOffset);
    }
}
