/*
 * Builds carousel pages on demand. Positions the view model marks as group ends become
 * advertisement pages, and all others become draw details pages. The page count comes from the
 * view model's page size.
 */
package com.sollevel.feature_draw_details;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class DrawCarouselPagerAdapter extends FragmentStateAdapter {
    @Override
    public Fragment createFragment(int position) {
        if (pagerSetup.carouselFragment.getViewModel().isGroupEnd(position)) {
            AdvertisementFragment.Companion companion = AdvertisementFragment.Companion;
            return companion.create();
        } else {
            DrawDetailsFragment.Companion companion = DrawDetailsFragment.Companion;
            int lotteryId = DrawCarouselFragment.getArgsOf(pagerSetup.carouselFragment).getLotteryId();
            // The view model maps the pager position before it is passed on, so a draw details
            // page does not receive the raw pager index.
            int drawPosition = pagerSetup.carouselFragment.getViewModel().computeCarouselPosition(position);
            return companion.newInstance(lotteryId, drawPosition);
        }
    }

    @Override
    public int getItemCount() {
        return pagerSetup.carouselFragment.getViewModel().getPageSize();
    }

    DrawCarouselPagerAdapter(Fragment carouselFragment, PagerSetupLambda l) {
        super(carouselFragment);
		pagerSetup = l;
	}

	final PagerSetupLambda pagerSetup;
}
