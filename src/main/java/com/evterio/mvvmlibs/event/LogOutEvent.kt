package com.evterio.mvvmlibs.event

/**
 * Desc: 退出登录事件
 */
class LogOutEvent
