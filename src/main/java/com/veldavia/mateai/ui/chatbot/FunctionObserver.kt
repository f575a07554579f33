/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers around the same lambda count as the same observer.
 */
package com.veldavia.mateai.ui.chatbot

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    // 数据变化时调用此方法
    override fun onChanged(o: Any?) {
        function.invoke(o) // 直接调用传入的函数
    }

    // 判断两个FunctionObserver是否相等
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
        // FunctionObserver instances.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    // 返回用于判断相等的函数代理
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // 计算哈希码
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
