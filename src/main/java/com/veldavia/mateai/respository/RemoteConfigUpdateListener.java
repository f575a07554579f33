package com.veldavia.mateai.respository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Applies RemoteConfigRepository's fetch settings (a one-hour minimum fetch interval) to a settings
 * builder; an argument of any other type throws ClassCastException.
 */
public final class RemoteConfigUpdateListener implements Function1 {

    public RemoteConfigUpdateListener() {
    }

    @Override
    public final Object invoke(Object settings) {
        ((FirebaseRemoteConfigSettings.Builder) settings).setMinimumFetchIntervalInSeconds(3600);
        return Unit.INSTANCE;
    }

    public RemoteConfigUpdateListener(int i) {
    }
}
