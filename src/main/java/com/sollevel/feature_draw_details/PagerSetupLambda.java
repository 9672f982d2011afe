/*
 * Runs on each emission of the selected index. It attaches a new DrawCarouselPagerAdapter to the
 * carousel pager, jumps to the page the view model computes for the requested draw id, and sets
 * the depth transformer and offscreen page limit.
 */
package com.sollevel.feature_draw_details;

import androidx.viewpager2.widget.ViewPager2;

import ui.list.DepthPageTransformer;

import kotlin.Unit;

final class PagerSetupLambda
		extends kotlin.jvm.internal.Lambda
		implements kotlin.jvm.functions.Function1 {
	public final void setupPager(int position) {
		ViewPager2 it = DrawCarouselFragment.getBindingOf(this.carouselFragment).pager;
		DrawCarouselPagerAdapter adapter = new DrawCarouselPagerAdapter(this.carouselFragment, this);
		it.setAdapter(adapter);
		int offset = this.carouselFragment.getViewModel().getSelectedPosition(DrawCarouselFragment.getArgsOf(this.carouselFragment).getDrawId());
		// Offset 0 is already the first page, so only a nonzero offset needs the jump, which is
		// made without scroll animation.
		if (offset != 0) {
			it.setCurrentItem(offset, false);
		}
		it.setPageTransformer(new DepthPageTransformer());
		it.setOffscreenPageLimit(1);
	}

	@Override
	public Object invoke(Object p1) {
		int position = ((Number) p1).intValue();
		setupPager(position);
		return Unit.INSTANCE;
	}

	PagerSetupLambda(DrawCarouselFragment fragment) {
		super(1);
		this.carouselFragment = fragment;
	}

	final DrawCarouselFragment carouselFragment;
}
