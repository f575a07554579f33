/*
 * Wraps a list of elements of type T, empty by default.
 */
package com.veldavia.mateai.bean

data class ResultList<T>(
    val list : List<T> = ArrayList()
)
