/*
 * Generic insert, update and delete contract for an entity type T in suspend form: each method
 * takes a Continuation that receives the result and returns Object; inserts yield the new row id
 * or ids, the rest yield Unit.
 */
package com.veldavia.mateai.db.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BaseDao<T> {
    Object insertList(List<? extends T> list, Continuation<? super List<Long>> continuation);

    Object insert(T t, Continuation<? super Long> continuation);

    Object updateList(List<? extends T> list, Continuation<? super Unit> continuation);

    Object update(T t, Continuation<? super Unit> continuation);

    Object deleteList(List<? extends T> list, Continuation<? super Unit> continuation);

    Object delete(T t, Continuation<? super Unit> continuation);
}
