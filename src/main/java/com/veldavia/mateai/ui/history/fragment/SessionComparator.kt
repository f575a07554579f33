/*
 * Orders sessions newest first by comparing the createTime of each session's last record, newer
 * before older.
 */
package com.veldavia.mateai.ui.history.fragment

import com.veldavia.mateai.bean.ai.SessionBean

import java.util.Comparator

// 按会话最后一条记录的创建时间倒序排列
class SessionComparator : Comparator<SessionBean> {
    override fun compare(o1: SessionBean, o2: SessionBean): Int {
        return compareValues(o2.chats.last().createTime, o1.chats.last().createTime)
    }
}
