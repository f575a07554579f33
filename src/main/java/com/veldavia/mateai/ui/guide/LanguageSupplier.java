/*
 * Function0 whose invoke returns LanguageActivity.provideValue()'s result, so that static call can
 * go where a lambda is expected.
 */
package com.veldavia.mateai.ui.guide;

import kotlin.jvm.functions.Function0;

public final class LanguageSupplier implements Function0 {

    public LanguageSupplier() {
    }

    @Override
    public final Object invoke() {
        return LanguageActivity.provideValue();
    }

    public LanguageSupplier(int i) {
    }
}
