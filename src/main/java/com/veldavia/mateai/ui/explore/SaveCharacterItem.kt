/*
 * Suspending helper that inserts one command entity through the database's command DAO, so it must
 * be called from a coroutine.
 */
package com.veldavia.mateai.ui.explore

import com.veldavia.mateai.db.MyDataBase
import app.chat.AiCommandEntity

 internal suspend fun saveCharacterItem(item: AiCommandEntity) { // 异步函数,保存字符项
    val dao = MyDataBase.getInstance().getCommandDao() // 获取数据库DAO对象
    dao.insert(item) // 将字符项插入数据库
}
