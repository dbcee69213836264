package com.sx.flyfish.event

import com.sx.flyfish.repos.data.vo.ReplyRes

/**
 * 携带一条回复数据的事件
 */
class RepidEvent(var data: ReplyRes)
