/*
 * Adds an AccessBean check that is true only when user_action is 2.
 */
@file:JvmName("AccessBeanKt")

package com.veldavia.mateai.bean.login

fun AccessBean.isFirstRegister(): Boolean = user_action == 2
