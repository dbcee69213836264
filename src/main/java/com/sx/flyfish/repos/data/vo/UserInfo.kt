package com.sx.flyfish.repos.data.vo

import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * User info returned by the server:
 *
 * id
 * name //姓名
 * birthdate //生日
 * sex //性别
 * phone //手机号
 * avatar //头像
 * like_count //获赞情况
 * followings_count //关注数量
 * followers_count //粉丝数量
 * post_count //作品数量
 * post_under_count //上架中的作品数量
 * post_failed_count //下架或者审核失败的作品数量
 * favorte_post_count //收藏的作品数量
 * like_post_count //喜欢的视频数量
 * interest_name //兴趣
 * introduction //简介
 * state //用戶状态
 * registration_id //个推服务id
 * last_actived_at //最后登录时间
 * created_at //创建时间
 * post_pass_count //審核通過的帖子
 * notification_count //未讀通知
 * bound_phone // 是否绑定手机号
 * bound_name //是否绑定真实姓名
 * bound_sex //是否绑定性别
 * bound_interest //是否绑定兴趣
 * bound_wechat //是否绑定微信号
 * is_following //当前用户是否关注这个用户
 * is_hide_favorte
 * is_hide_release
 * is_hide_followings //是否隐藏关注
 * is_hide_followers
 * is_certification // 是否实名认证
 * updated_at
 */
data class UserInfo(
        val avatar: String,
        val birthdate: String,
        val bound_interest: Boolean,
        val bound_name: Boolean,
        val bound_phone: Boolean,
        val bound_sex: Boolean,
        val bound_wechat: Boolean,
        val created_at: String,
        val favorte_post_count: String,
        val followers_count: String,
        val followings_count: String,
        val id: Int,
        val interest: String,
        val introduction: String,
        val interest_name: String,
        val is_certification: Boolean,
        val is_following: Boolean,
        val is_hide_favorte: Boolean,
        val is_hide_followers: Boolean,
        val is_hide_followings: Boolean,
        val is_hide_release: Boolean,
        val last_actived_at: String,
        val like_count: String,
        val like_post_count: String,
        val name: String,
        val notification_count: String,
        val phone: String,
        val post_count: String,
        val post_failed_count: String,
        val post_pass_count: String,
        val post_under_count: String,
        val registration_id: Any,
        val sex: String,
        val state: Int,
        val updated_at: String
) : LitePalSupport(), Serializable
