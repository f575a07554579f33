package com.veldavia.mateai.respository;

import com.google.firebase.remoteconfig.r_2;

import kotlin.jvm.functions.Function1;

/**
 * Passes settings to RemoteConfigRepository.applySettings; an argument of any other type throws
 * ClassCastException.
 */
public final class RemoteConfigUpdateListener implements Function1 {

    public RemoteConfigUpdateListener() {
    }

    @Override
    public final Object invoke(Object settings) {
        return RemoteConfigRepository.applySettings((r_2.b_2) settings);
    }

    public RemoteConfigUpdateListener(int i) {
    }
}
