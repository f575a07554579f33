/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value to that function.
 */
package com.veldavia.mateai.ui.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChatActivityFunctionObserver(val function: Function1<Object?, Unit>) : Observer<Object?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Object?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two observers built around the
     * same function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
