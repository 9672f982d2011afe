/*
 * Shows one intro page: newInstance stores its position under "pos" in the arguments, and
 * onViewCreated reads it back and binds it as the layout's index.
 */
package com.sollevel.feature_app_intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sollevel.feature_app_intro.binding.ItemIntroBinding;

import kotlin.TuplesKt;

public final class IntroPageFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public ItemIntroBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties binding updates to the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Bundle arguments = getArguments();
        // Falls back to page 0 when no arguments were set or "pos" is absent.
        int pos = 0;
        if (arguments != null) {
            pos = arguments.getInt("pos", 0);
        }
        binding.setIndex(pos);
    }

    public static final class Companion {
        private Companion() {}

        public final IntroPageFragment newInstance(int position) {
            IntroPageFragment fragment = new IntroPageFragment();
            // This "pos" key must match the one read in onViewCreated.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("pos", position)));
            return fragment;
        }
    }
}
