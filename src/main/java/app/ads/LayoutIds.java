/*
 * Republishes the ad module's layout ids under app.ads, so ad code can name them without importing
 * app.ads.nativead.R.
 */
package app.ads;

import app.ads.nativead.R;

/**
 * The layout resources the ads code names.
 */
public final class LayoutIds {
    /**
     * Standalone native ad layouts in three variants: medium, minimum and small.
     */
    public static final int layout_native_ad_medium = R.layout.layout_native_ad_medium;
    public static final int layout_native_ad_minimum = R.layout.layout_native_ad_minimum;
    public static final int layout_native_ad_small = R.layout.layout_native_ad_small;
    /**
     * List rows that hold a banner ad: a plain one, plus medium and small.
     */
    public static final int list_item_banner_ad = R.layout.list_item_banner_ad;
    public static final int list_item_banner_ad_medium = R.layout.list_item_banner_ad_medium;
    public static final int list_item_banner_ad_small = R.layout.list_item_banner_ad_small;
    /**
     * List rows that hold a native ad, in the same three variants as the standalone layouts.
     */
    public static final int list_item_native_ad_medium = R.layout.list_item_native_ad_medium;
    public static final int list_item_native_ad_minimum = R.layout.list_item_native_ad_minimum;
    public static final int list_item_native_ad_small = R.layout.list_item_native_ad_small;
    public static final int list_item_unknown = R.layout.list_item_unknown;
}
