/*
 * Persistence contract for CustomCharacter, adding a live Flow of all characters and a one-time
 * suspend fetch to BaseDao's operations.
 */
package com.veldavia.mateai.db.dao;

import app.chat.CustomCharacter;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CustomCharacterDao extends BaseDao<CustomCharacter> {
    Flow<List<CustomCharacter>> getAllCustomCharacters();

    // 查询全部数据，只请求一次
    Object fetchAllCustomCharacters(
            Continuation<? super List<CustomCharacter>> continuation
    );
}
