/*
 * Has no state or behaviour of its own and only passes the string resolver to BaseViewModel.
 */
package com.sollevel.feature_draw_details;

import app.binding.StringResources;
import app.ui.base.BaseViewModel;

public final class AdvertisementViewModel extends BaseViewModel {
    public AdvertisementViewModel(StringResources stringResolver) {
        super(stringResolver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
    }
}
