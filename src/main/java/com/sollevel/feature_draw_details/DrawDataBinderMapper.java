/*
 * Maps this module's layout resource ids to their generated data binding classes. It also lists
 * the binder mappers of other modules, so data binding can resolve layouts from outside this
 * module. A layout id is first translated to a local constant through a SparseIntArray. The root
 * view's tag must then match the layout name with a _0 suffix, or an exception is thrown. Layouts
 * missing from the table return null, which leaves them to another mapper.
 */
package com.sollevel.feature_draw_details;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_draw_details.binding.AdFrameBinding;
import com.sollevel.feature_draw_details.binding.DrawDetailsBindingImpl;
import com.sollevel.feature_draw_details.binding.DrawPagerBindingImpl;
import com.sollevel.feature_draw_details.binding.DrawSummaryBindingImpl;
import com.sollevel.feature_draw_details.binding.NativeAdBindingImpl;
import com.sollevel.feature_draw_details.binding.PrizeItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DrawDataBinderMapper extends androidx.databinding.DataBinderMapper {

	/**
	 * The constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
	 * getDataBinder treats 0 as a layout this mapper does not handle.
	 */
	private static final int LAYOUT_FRAGMENTADVERTISEMENT = 1;
	private static final int LAYOUT_FRAGMENTDRAW = 2;
	private static final int LAYOUT_FRAGMENTDRAWCAROUSEL = 3;
	private static final int LAYOUT_FRAGMENTNATIVEADVERTISEMENT = 4;
	private static final int LAYOUT_LAYOUTDRAWSTATSHEADER = 5;
	private static final int LAYOUT_LISTITEMPRIZE = 6;

	/**
	 * The initial capacity of 6 matches the six layouts registered below.
	 */
	private static final SparseIntArray layoutIds = new SparseIntArray(6);

	static {
		layoutIds.put(R.layout.fragment_advertisement, LAYOUT_FRAGMENTADVERTISEMENT);
		layoutIds.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
		layoutIds.put(R.layout.fragment_draw_carousel, LAYOUT_FRAGMENTDRAWCAROUSEL);
		layoutIds.put(R.layout.fragment_native_advertisement, LAYOUT_FRAGMENTNATIVEADVERTISEMENT);
		layoutIds.put(R.layout.layout_draw_stats_header, LAYOUT_LAYOUTDRAWSTATSHEADER);
		layoutIds.put(R.layout.list_item_prize, LAYOUT_LISTITEMPRIZE);
	}

	@Override
	public List<androidx.databinding.DataBinderMapper> collectDependencies() {
		// The capacity of 13 matches the thirteen mappers added below.
		ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(13);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.sollevel.activity.ActivityDataBinderMapper());
		result.add(new app.ads.AdsDataBinderMapper());
		result.add(new app.ui.AppDataBinderMapper());
		result.add(new app.binding.BindingMapper());
		result.add(new app.analytics.AppDataBinderMapper());
		result.add(new app.network.AppDataBinderMapper());
		result.add(new app.logging.FeatureDataBinderMapper());
		result.add(new app.settings.SettingsDataBinderMapper());
		result.add(new app.locale.LocalizationDataBinderMapper());
		result.add(new app.lottery.nav.LotteryDataBinderMapper());
		result.add(new app.rating.AppDataBinderMapper());
		result.add(new app.core.AppDataBinderMapper());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
		// For example, R.layout.list_item_prize maps to 6, while an id from another module maps to
		// 0 and falls through to return null.
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// Data binding layouts carry a tag on their root view. A missing tag means the view
			// did not come from such a layout, so the method fails.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case LAYOUT_FRAGMENTADVERTISEMENT: {
					// Only the _0 variant of each layout is accepted. Any other tag for a known
					// layout throws IllegalArgumentException, which includes the received tag.
					if ("layout/fragment_advertisement_0".equals(tag)) {
						return new AdFrameBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_advertisement is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTDRAW: {
					if ("layout/fragment_draw_0".equals(tag)) {
						return new DrawDetailsBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTDRAWCAROUSEL: {
					if ("layout/fragment_draw_carousel_0".equals(tag)) {
						return new DrawPagerBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_draw_carousel is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTNATIVEADVERTISEMENT: {
					if ("layout/fragment_native_advertisement_0".equals(tag)) {
						return new NativeAdBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_native_advertisement is invalid. Received: " + tag);
				}
				case LAYOUT_LAYOUTDRAWSTATSHEADER: {
					if ("layout/layout_draw_stats_header_0".equals(tag)) {
						return new DrawSummaryBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for layout_draw_stats_header is invalid. Received: " + tag);
				}
				case LAYOUT_LISTITEMPRIZE: {
					if ("layout/list_item_prize_0".equals(tag)) {
						return new PrizeItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for list_item_prize is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// The multi-view form is used for layouts with a merge root. Here it returns null for
		// every input and throws only when a known layout's first view has no tag.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}
}
