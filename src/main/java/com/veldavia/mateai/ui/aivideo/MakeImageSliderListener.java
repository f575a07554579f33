/*
 * Slider change listener bound to one MakeImageFragment. Each value change, whether from the user
 * or from code, is passed with that fragment to MakeImageFragment.onCountSliderChanged along with
 * the fromUser flag.
 */
package com.veldavia.mateai.ui.aivideo;

import com.google.android.material.slider.Slider;

public final class MakeImageSliderListener implements Slider.OnChangeListener {
    public final MakeImageFragment fragment;

    public MakeImageSliderListener(MakeImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.Slider slider, float value, boolean fromUser) {
        MakeImageFragment.onCountSliderChanged(this.fragment, slider, value, fromUser);
    }
}
