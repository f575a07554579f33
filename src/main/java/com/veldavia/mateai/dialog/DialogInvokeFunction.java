/*
 * A no-argument function object whose invoke returns whatever CommandSuccessDialog.noOpAction()
 * returns; neither constructor stores anything.
 */
package com.veldavia.mateai.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogInvokeFunction implements Function0 {
    public DialogInvokeFunction() {}

    @Override
    public final Object invoke() {
        return CommandSuccessDialog.noOpAction();
    }

    public DialogInvokeFunction(int i) {}
}
