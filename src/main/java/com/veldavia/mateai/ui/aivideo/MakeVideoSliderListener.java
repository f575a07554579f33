/*
 * Slider change listener bound to one MakeVideoFragment. Each value change, whether from the user
 * or from code, is passed with that fragment to MakeVideoFragment.onSliderChanged along with the
 * fromUser flag.
 */
package com.veldavia.mateai.ui.aivideo;

import com.google.android.material.slider.Slider;

public final class MakeVideoSliderListener implements Slider.OnChangeListener {
    public final MakeVideoFragment fragment;

    public MakeVideoSliderListener(MakeVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.Slider slider, float value, boolean fromUser) {
        MakeVideoFragment.onSliderChanged(this.fragment, slider, value, fromUser);
    }
}
