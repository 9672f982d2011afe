/*
 * Binds a mixed list of Advertisement and regular items into a RecyclerView. setItems runs the
 * list through adsLoader.insertBannerAds before submitting it, so the diff callback has to handle
 * ads and regular items side by side and hands regular pairs to diffCallback. bindItem sends every
 * binding to the overridable bindAd, which places each ad's view into its frame.
 */
package app.ads

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ads.nativead.BR
import app.nativead.binding.AdFrameBinding
import app.nativead.binding.FrameBinding
import app.binding.BindingListAdapter

abstract class AdsListAdapter<T : Any>(
    private val adsLoader: BannerAdManager,
    private val adUnitId: String,
    private val useMediumBanner: Boolean,
    private val adFrequency: AdFrequency,
    diffCallback: DiffUtil.ItemCallback<T>
) : BindingListAdapter<T>(object : DiffUtil.ItemCallback<T>() {

    /**
     * Any two ads count as equal in contents, two regular items defer to diffCallback, and an ad
     * paired with a regular item never matches.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        val oldIsAd = oldItem is Advertisement
        return if (oldIsAd && newItem is Advertisement) {
            true
        } else if (!oldIsAd && newItem !is Advertisement) {
            diffCallback.areContentsTheSame(oldItem, newItem)
        } else {
            false
        }
    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        val oldIsAd = oldItem is Advertisement
        // Ads are identified by their position field, so an old ad and a new ad both at position 3
        // are treated as the same item.
        return if (oldIsAd && newItem is Advertisement) {
            (oldItem as Advertisement).position == newItem.position
        } else if (!oldIsAd && newItem !is Advertisement) {
            diffCallback.areItemsTheSame(oldItem, newItem)
        } else {
            false
        }
    }
}) {

    override fun bindItem(binding: ViewDataBinding, item: T) = bindAd(binding, item)

    // Only FrameBinding and AdFrameBinding are handled here and any other binding is left
    // untouched; for these two the item must be an Advertisement or the cast fails.
    protected open fun bindAd(binding: ViewDataBinding, item: T) {
        when (binding) {
            is FrameBinding, is AdFrameBinding -> {
                val advertisement = item as Advertisement
                val adView = advertisement.getAdView()
                val frame = if (binding is FrameBinding) {
                    binding.setVariable(BR.ad, advertisement)
                    binding.container
                } else {
                    binding as AdFrameBinding
                    binding.setAd(advertisement)
                    binding.container
                }

                if (frame.childCount > 0) {
                    frame.removeAllViews()
                }
                // An Android view can have only one parent, so the ad view is detached from
                // whatever frame last held it, otherwise addView would throw.
                adView.parent?.let { viewGroup ->
                    viewGroup as ViewGroup
                    viewGroup.removeView(adView)
                }
                frame.addView(adView)
            }
        }
    }

    // 100 marks an ad item, 101 a regular item
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Advertisement -> {
            100
        }
        else -> {
            101
        }
    }

    // Both banner sizes share view type 100; every other type, including 101, gets the
    // list_item_unknown layout.
    fun getLayoutRes(viewType: Int) = when (viewType) {
        100 -> {
            if (useMediumBanner) {
                LayoutIds.list_item_banner_ad_medium
            } else {
                LayoutIds.list_item_banner_ad_small
            }
        }
        else -> {
            LayoutIds.list_item_unknown
        }
    }

    fun setItems(items: List<T>?) {
        // A null list is ignored and the current list stays as it is.
        if (items == null) return
        submitList(adsLoader.insertBannerAds(
            items,
            adUnitId,
            useMediumBanner,
            false,
            adFrequency
        ))
    }
}
