package com.sollevel.feature_app_intro;

/**
 * View ids of the intro layouts that IntroPagerBindingImpl finds by id.
 */
public final class ViewIds {
    public static final int viewPager = R.id.viewPager;
    public static final int spring_dots_indicator = R.id.spring_dots_indicator;
}
