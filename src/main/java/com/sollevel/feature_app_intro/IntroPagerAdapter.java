/*
 * Supplies intro pages to the ViewPager2. Each position gets a new IntroPageFragment for that
 * position, and the page count is read from the intro fragment's view model on every call.
 */
package com.sollevel.feature_app_intro;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class IntroPagerAdapter extends FragmentStateAdapter {
    final IntroFragment introFragment;

    IntroPagerAdapter(Fragment fragment, IntroFragment introFragment) {
        super(fragment);
        this.introFragment = introFragment;
    }

    @java.lang.Override
    public Fragment createFragment(int position) {
        return IntroPageFragment.Companion.newInstance(position);
    }

    @java.lang.Override
    public int getItemCount() {
        return introFragment.getViewModel().getPageCount();
    }
}
