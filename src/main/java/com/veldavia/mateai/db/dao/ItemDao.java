/*
 * Persistence contract for SearchHistory: a Flow of all items and two Unit-returning suspend
 * calls, added to BaseDao's operations.
 */
package com.veldavia.mateai.db.dao;

import app.chat.SearchHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * 数据库操作 Dao 层
 */
public interface ItemDao extends BaseDao<SearchHistory> {
    Flow<List<SearchHistory>> getAllItems();
    Object clearAll(Continuation<? super Unit> continuation);
    Object resetAll(Continuation<? super Unit> continuation);
}
