/*
 * Wraps a one-argument function as an Observer that forwards each value to it. Equality and hash
 * code come from the wrapped function, so two wrappers around the same function count as equal
 * observers.
 */
package com.veldavia.mateai.ui.explore

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    // 处理事件数据变化
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // 比较两个对象是否相等
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    // 获取函数的代理
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // 获取哈希码
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
