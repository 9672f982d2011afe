/*
 * RecyclerView adapter for the draw list that mixes Draw rows with ad items managed by
 * AdsListAdapter. getItemViewType tags Draw items as TYPE_DRAW, and createBinding inflates the
 * draw layout for that type while deferring other types to the base class. bindItem gives each
 * draw card its Draw and the shared DrawListViewModel. submitItems hands a new list to the base
 * class.
 */
package com.sollevel.feature_lottery_details.draw_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.sollevel.feature_lottery_details.R;
import com.sollevel.feature_lottery_details.binding.BaseDrawCardBinding;
import com.sollevel.model.Draw;
import com.sollevel.model.Listable;

import app.ads.AdFrequency;
import app.ads.AdsListAdapter;
import app.ads.BannerAdManager;

import java.util.List;

public final class DrawListAdapter extends AdsListAdapter<Object> {
    private static final int TYPE_DRAW = 1;

    private final DrawListViewModel drawListViewModel;

    public DrawListAdapter(DrawListViewModel drawListViewModel, BannerAdManager adsLoader, String adUnitId, int i) {
        // Ad placement and diffing are configured in the base class. Non-Draw items never match in
        // this callback, so they are always treated as distinct.
        super(adsLoader, adUnitId, false, new AdFrequency(8, 1), new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Identity uses Draw.equals, so two draws count as the same item only when equals
                // says so.
                return oldItem instanceof Draw && newItem instanceof Draw ? oldItem.equals(newItem)
                        : false;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Contents are judged equal when both Draws share an id.
                return oldItem instanceof Draw && newItem instanceof Draw
                        && ((Draw) oldItem).getId() == ((Draw) newItem).getId();
            }
        });
        this.drawListViewModel = drawListViewModel;
    }

    @Override
    protected boolean shouldTrackImpressions() {
        return true;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Object item) {
        // Draw cards get the Draw and the view model, and other bindings fall back to the base
        // adapter. The cast relies on draw bindings only ever being created for Draw items.
        if (binding instanceof BaseDrawCardBinding) {
            BaseDrawCardBinding drawBinding = (BaseDrawCardBinding) binding;
            drawBinding.setDraw((Draw) item);
            drawBinding.setViewModel(drawListViewModel);
        } else {
            super.bindItem(binding, item);
        }
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Any type other than TYPE_DRAW takes its layout from the base class.
        int layoutId = viewType != TYPE_DRAW ? super.getLayoutRes(viewType) : R.layout.list_item_draw;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return binding;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof Draw ? TYPE_DRAW : super.getItemViewType(position);
    }

    public void submitItems(List<? extends Listable> drawsList) {
        setItems(drawsList);
    }
}
