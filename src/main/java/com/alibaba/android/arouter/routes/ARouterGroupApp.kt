/*
 * Registers the app module's screens with ARouter: loadInto fills a map keyed by path string with
 * one RouteMeta per activity, so a navigation call by path can resolve to a class. BaseApp builds
 * this class's name from ROUTE_PACKAGE plus "app", creates it through its no-argument constructor
 * and passes it to addRouteGroup, and that call supplies the map loadInto writes into. Every entry
 * here is an ACTIVITY route in group "app". Each map key is the same string as the path argument
 * inside its RouteMeta.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

// ARouter finds the routes of group "app" in this class by the name "ARouter$$Group$$app" (arouter-compiler's output)
class `ARouter$$Group$$app` : IRouteGroup {
    /**
     * Writes 40 entries, one per line, into the map it is handed and returns nothing. It only
     * adds, so the caller owns the map, and entries already in it stay unless a path here matches
     * them. Assigning with [] replaces the value for an existing key, so if two lines ever shared
     * a path, only the later activity would be reached.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Arguments in order are route type, destination class, path, group, a null parameter-type
        // map, then priority and extra values that are the same on every line below. Every path in
        // this method begins with /app/, which matches the group string "app".
        atlas["/app/AdvertActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.advert.AdvertActivity::class.java, "/app/AdvertActivity", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/MainActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.MainActivity::class.java, "/app/MainActivity", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/LoginActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.login.LoginActivity::class.java, "/app/LoginActivity", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/BindPhoneActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.login.BindPhoneActivity::class.java, "/app/BindPhoneActivity", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/PerfectInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.login.userinfo.PerfectInfoActivity::class.java, "/app/PerfectInfoActivity", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/InterestsActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.login.userinfo.InterestsActivity::class.java, "/app/InterestsActivity", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/PosterDestailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.posdetails.PosterDestailActivity::class.java, "/app/PosterDestailActivity", "app", null, -1, Int.MIN_VALUE)
        // The path name and the class name differ here: /app/VideoDestailActivity opens
        // PosterDestailVideoActivity, so callers must use the path exactly as written.
        atlas["/app/VideoDestailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.posdetails.PosterDestailVideoActivity::class.java, "/app/VideoDestailActivity", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/draft"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.mine.release.poster.DraftActivity::class.java, "/app/draft", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/home/alltype"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.home.discover.alltype.AllTypeActivity::class.java, "/app/home/alltype", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/home/search"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.home.search.SearchActivity::class.java, "/app/home/search", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/home/search/result"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.home.search.SearchResultActivity::class.java, "/app/home/search/result", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/home/userpage"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.home.userpage.UserPageActivity::class.java, "/app/home/userpage", "app", null, -1, Int.MIN_VALUE)
        // /app/location opens a class from the release package. Routes are grouped by their own
        // path strings, not by the package layout.
        atlas["/app/location"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.release.location.LocationActivity::class.java, "/app/location", "app", null, -1, Int.MIN_VALUE)
        // /app/message/annunciate opens SystemNoticeActivity from the notice subpackage. Each
        // message route that follows opens a class from its own subpackage.
        atlas["/app/message/annunciate"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.message.notice.SystemNoticeActivity::class.java, "/app/message/annunciate", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/message/chatting"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.message.chatting.ChattingActivity::class.java, "/app/message/chatting", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/message/commentmessage"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.message.commentmessage.CommonMessageActivity::class.java, "/app/message/commentmessage", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/message/favorite"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.message.favorite.LikeFavoriteActivity::class.java, "/app/message/favorite", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/message/newfocus"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.message.newfocus.NewFocusActivity::class.java, "/app/message/newfocus", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/message/report"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.message.report.ReportActivity::class.java, "/app/message/report", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/mine/collect"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.mine.collect.MyCollectActivity::class.java, "/app/mine/collect", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/mine/fans"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.mine.fans.MyFansActivity::class.java, "/app/mine/fans", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/mine/focus"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.mine.focus.MyFocusActivity::class.java, "/app/mine/focus", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/mine/footprint"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.mine.footprint.FootprintActivity::class.java, "/app/mine/footprint", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/publish"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.release.PublishActivity::class.java, "/app/publish", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.setting.SettingActivity::class.java, "/app/setting", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/about"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.setting.about.AboutActivity::class.java, "/app/setting/about", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/feedback"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.setting.feedback.FeedbackActivity::class.java, "/app/setting/feedback", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/forgetpassword1"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.setting.password.ForgetPassStep1Activity::class.java, "/app/setting/forgetpassword1", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/forgetpassword2"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.setting.password.ForgetPassStep2Activity::class.java, "/app/setting/forgetpassword2", "app", null, -1, Int.MIN_VALUE)
        // /app/setting/like opens a class from the mine package, and the /app/setting/personal
        // routes below open classes from the user package. Look a screen up by its path string
        // here, not by its package.
        atlas["/app/setting/like"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.mine.like.MyLikeActivity::class.java, "/app/setting/like", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/personal"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.user.UserInfoActivity::class.java, "/app/setting/personal", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/personal/hobbies"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.user.hobbies.HobbiesActivity::class.java, "/app/setting/personal/hobbies", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/personal/intro"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.user.intro.IntroduceActivity::class.java, "/app/setting/personal/intro", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/personal/nick"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.user.nick.NicknameActivity::class.java, "/app/setting/personal/nick", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/privacy"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.setting.privacy.PrivacyActivity::class.java, "/app/setting/privacy", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/setpassword"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.setting.password.SetPasswordActivity::class.java, "/app/setting/setpassword", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/setting/system"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.setting.system.SystemSettingAct::class.java, "/app/setting/system", "app", null, -1, Int.MIN_VALUE)
        // The path string to pass is /app/type/lable exactly as spelled. It opens TypeActivity
        // from the release package.
        atlas["/app/type/lable"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.release.type.TypeActivity::class.java, "/app/type/lable", "app", null, -1, Int.MIN_VALUE)
        atlas["/app/web"] = RouteMeta.build(RouteType.ACTIVITY, com.sx.flyfish.ui.web.WebActivity::class.java, "/app/web", "app", null, -1, Int.MIN_VALUE)
    }
}
