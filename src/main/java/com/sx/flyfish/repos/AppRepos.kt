/*
 * Implements both the local-storage and network interfaces by handing each call to one of two held
 * sources. Token, key, phone key and phone calls go to the local source. Every suspend call goes
 * to the HTTP source with its arguments in the same order, and its result comes back unchanged.
 * The repository adds no caching, retry or checking. Any exception thrown by a source reaches the
 * caller, because nothing here catches it.
 */
package com.sx.flyfish.repos

import com.evterio.mvvmlibs.base.BaseModel
import com.sx.flyfish.config.AmapBaseEntity
import com.sx.flyfish.config.BaseEntity
import com.sx.flyfish.repos.data.dto.SearchRecordDto
import com.sx.flyfish.repos.data.vo.AbmitusRes
import com.sx.flyfish.repos.data.vo.AdVO
import com.sx.flyfish.repos.data.vo.AgreeDetailRes
import com.sx.flyfish.repos.data.vo.AppVersionRes
import com.sx.flyfish.repos.data.vo.CategoryChild
import com.sx.flyfish.repos.data.vo.ChatHistory
import com.sx.flyfish.repos.data.vo.ChatMessRes
import com.sx.flyfish.repos.data.vo.CommentRes
import com.sx.flyfish.repos.data.vo.FootPrintRes
import com.sx.flyfish.repos.data.vo.HomeFollowerRes
import com.sx.flyfish.repos.data.vo.ISLike
import com.sx.flyfish.repos.data.vo.KeyWorkRes
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes
import com.sx.flyfish.repos.data.vo.MessageNumRes
import com.sx.flyfish.repos.data.vo.MyFocusRes
import com.sx.flyfish.repos.data.vo.MyPosterBean
import com.sx.flyfish.repos.data.vo.OfficialMessRes
import com.sx.flyfish.repos.data.vo.PosterDesRes
import com.sx.flyfish.repos.data.vo.PosterRes
import com.sx.flyfish.repos.data.vo.ReplyRes
import com.sx.flyfish.repos.data.vo.ShieldRes
import com.sx.flyfish.repos.data.vo.SystemNoticeRes
import com.sx.flyfish.repos.data.vo.TokenVO
import com.sx.flyfish.repos.data.vo.UploadData
import com.sx.flyfish.repos.data.vo.UserInfo
import com.sx.flyfish.repos.data.vo.VerifyCodeVO
import com.sx.flyfish.repos.data.vo.VerifyPhoneRes
import com.sx.flyfish.repos.http.HttpSourceImpl
import com.sx.flyfish.repos.http.IHttpSource
import com.sx.flyfish.repos.local.ILocalSource
import com.sx.flyfish.repos.local.LocalSourceImpl

/**
 * MVVM中仓库类，统一暴露本地数据与网络数据接口，调用转发给对应的数据源
 */
class AppRepos : BaseModel(), ILocalSource, IHttpSource {
     /**
      * Names the shared LocalSourceImpl object directly, so every AppRepos instance reads and
      * writes the same stored values. The ILocalSource type limits access to that interface's
      * members.
      */
     private var localData: ILocalSource = LocalSourceImpl //单例
     /**
      * The type is inferred as the HttpSourceImpl object itself, and this one instance serves all
      * the network methods below.
      */
     private var httpData = HttpSourceImpl //单例

    /**
     * Only writes through to the local source; what getToken later returns depends on that
     * source's storage.
     */
    override fun saveToken(token: String) {
        localData.saveToken(token)
    }

    /**
     * The interface declares a non-null String, so callers get a value even before any save; the
     * local source decides what that value is.
     */
    override fun getToken(): String {
        return localData.getToken()
    }

    /**
     * Stored separately from the token and the phone key; each pair of save and get calls touches
     * only its own value.
     */
    override fun saveKEY(key: String) {
        localData.saveKEY(key)

    }

    override fun getKEY(): String {
        return localData.getKEY()
    }

    override fun savePhoneKEY(key: String) {
        localData.savePhoneKEY(key)
    }

    /**
     * Returns whatever savePhoneKEY last stored through the shared local source.
     */
    override fun getPhoneKEY(): String {
        return localData.getPhoneKEY()
    }

    override fun getPHONE(): String {
        return localData.getPHONE()
    }

    override fun savePHONE(phone: String) {
        localData.savePHONE(phone)
    }

    /**
     * From here on, every method suspends and must be called from a coroutine.
     */
    override suspend fun getVerifyCode(phone: String): BaseEntity<VerifyCodeVO> = httpData.getVerifyCode(phone)

    /**
     * The returned TokenVO is not stored here; keeping the token for later calls is left to the
     * caller through saveToken.
     */
    override suspend fun login(verifyKey: String, verifyCode: String, wechatauth_key: String): BaseEntity<TokenVO> =
        httpData.login(verifyKey, verifyCode, wechatauth_key)

    override suspend fun pwdLogin(phone: String, password: String): BaseEntity<TokenVO> =
        httpData.pwdLogin(phone, password)

    override suspend fun getMyInfo(): BaseEntity<UserInfo> = httpData.getMyInfo()

    override suspend fun getUserInfo(id: String): BaseEntity<UserInfo> = httpData.getUserInfo(id)

    /**
     * All ten fields, including the is_hide_* flags, are Strings passed by position. Swapping two
     * of them still compiles but sends wrong values, so named arguments are the safer way to call
     * this.
     */
    override suspend fun editUserInfo(
        avatar: String,
        name: String,
        birthdate: String,
        interest: String,
        introduction: String,
        sex: String,
        is_hide_favorte: String,
        is_hide_release: String,
        is_hide_followings: String,
        is_hide_followers: String
    ): BaseEntity<String> = httpData.editUserInfo(
        avatar,
        name,
        birthdate,
        interest,
        introduction,
        sex,
        is_hide_favorte,
        is_hide_release,
        is_hide_followings,
        is_hide_followers
    )

    override suspend fun setPhone(
        verifyKey: String,
        verifyCode: String,
        verify_phone_key: String
    ): BaseEntity<String> = httpData.setPhone(verifyKey, verifyCode, verify_phone_key)

    /**
     * Like login, this returns a TokenVO and does not save it.
     */
    override suspend fun okLogin(accessToken: String): BaseEntity<TokenVO> = httpData.okLogin(accessToken)

    override suspend fun getAd(type: String): BaseEntity<AdVO> = httpData.getAd(type)

    /**
     * Unlike the other login calls, this returns a VerifyCodeVO rather than a TokenVO.
     */
    override suspend fun wxLogin(social_type: String, code: String): BaseEntity<VerifyCodeVO> =
        httpData.wxLogin(social_type, code)

    override suspend fun upImage(path: String, type: String): BaseEntity<UploadData> =
        httpData.upImage(path, type)

    override suspend fun upVideo(path: String): BaseEntity<UploadData> = httpData.upVideo(path)

    /**
     * The image list is forwarded as given; an empty list is passed through unchanged.
     */
    override suspend fun feedBack(
        type: String, content: String, image: List<String>, date: String
    ): BaseEntity<Any> = httpData.feedBack(type, content, image, date)

    override suspend fun getHobbies(type: String): BaseEntity<List<CategoryChild>> =
        httpData.getHobbies(type)

    /**
     * Both password fields are forwarded separately; this layer does not compare them.
     */
    override suspend fun forgetPass(
        type: String,
        password: String,
        password_confirmation: String,
        old_password: String,
        verify_phone_key: String
    ): BaseEntity<Any> =
        httpData.forgetPass(type, password, password_confirmation, old_password, verify_phone_key)

    override suspend fun verifyPhone(
        verification_key: String, verification_code: String
    ): BaseEntity<VerifyPhoneRes> = httpData.verifyPhone(verification_key, verification_code)

    /**
     * Page numbers are Ints throughout the paged calls, while filter values such as type and state
     * are Strings.
     */
    override suspend fun getMyPoster(
        page: Int, type: String, state: String
    ): BaseEntity<List<MyPosterBean>> = httpData.getMyPoster(page, type, state)

    override suspend fun editFollower(id: Int): BaseEntity<Any> = httpData.editFollower(id)

    override suspend fun getMyFocusOrFans(
        page: Int, type: String
    ): BaseEntity<List<MyFocusRes>> = httpData.getMyFocusOrFans(page, type)

    override suspend fun getNotifications(
        page: Int, type: String
    ): BaseEntity<List<LikeFavoriteRes>> = httpData.getNotifications(page, type)

    override suspend fun editLikePost(id: Int): BaseEntity<Any> = httpData.editLikePost(id)

    override suspend fun getPoster(
        page: Int, search: String, category: String, city: String
    ): BaseEntity<List<PosterRes>> = httpData.getPoster(page, search, category, city)

    override suspend fun getFollowerPoster(page: Int): BaseEntity<List<HomeFollowerRes>> =
        httpData.getFollowerPoster(page)

    /**
     * mold and mold_id are forwarded as Strings next to the other String parameters, so their
     * order must match the interface.
     */
    override suspend fun editSystemReport(
        type: String, content: String, image: List<String>, mold: String, mold_id: String
    ): BaseEntity<Any> = httpData.editSystemReport(type, content, image, mold, mold_id)

    override suspend fun getReadNotifications(
        type: String, notifications_id: String
    ): BaseEntity<Any> = httpData.getReadNotifications(type, notifications_id)


    override suspend fun getChatList(page: Int): BaseEntity<List<ChatMessRes>> =
        httpData.getChatList(page)

    /**
     * Users are identified by String here, but getUserPoster and the follow calls take Int ids, so
     * callers must convert between them.
     */
    override suspend fun getChatHistory(
        user_id: String, page: Int
    ): BaseEntity<List<ChatHistory>> = httpData.getChatHistory(user_id, page)

    override suspend fun getSendChatMess(
        user_id: String, content: String, type: String
    ): BaseEntity<Any> = httpData.getSendChatMess(user_id, content, type)

    override suspend fun getSystemNoticeDetail(
        id: String
    ): BaseEntity<SystemNoticeRes> = httpData.getSystemNoticeDetail(id)


    override suspend fun getClearChatHistory(
        user_id: String, history_id: String
    ): BaseEntity<Any> = httpData.getClearChatHistory(user_id, history_id)

    override suspend fun getOfficialMessage(): BaseEntity<List<OfficialMessRes>> =
        httpData.getOfficialMessage()

    /**
     * The only chat call that returns a typed body (ShieldRes); the other chat write calls return
     * BaseEntity<Any>.
     */
    override suspend fun editChatShield(user_id: String): BaseEntity<ShieldRes> = httpData.editChatShield(user_id)

    override suspend fun editFavoriter(id: Int): BaseEntity<Any> = httpData.editFavoriter(id)

    override suspend fun getUserList(
        page: Int, search: String
    ): BaseEntity<List<MyFocusRes>> = httpData.getUserList(page, search)

    /**
     * Takes a single dto object instead of loose parameters, and passes it on as is.
     */
    override suspend fun UserSearchRecord(dto: SearchRecordDto): BaseEntity<Any> =
        httpData.UserSearchRecord(dto)

    override suspend fun getUserPoster(
        id: Int, type: String, page: Int
    ): BaseEntity<List<PosterRes>> = httpData.getUserPoster(id, type, page)

    /**
     * Two detail lookups share the PosterDesRes result type but forward to different source
     * methods.
     */
    override suspend fun getPosterDes(id: Int): BaseEntity<PosterDesRes> = httpData.getPosterDes(id)
    override suspend fun getMyPosterDes(id: Int): BaseEntity<PosterDesRes> = httpData.getMyPosterDes(id)
    override suspend fun getKeyword(): BaseEntity<List<KeyWorkRes>> = httpData.getKeyword()

    override suspend fun getAgreeDetail(id: Int): BaseEntity<AgreeDetailRes> = httpData.getAgreeDetail(id)

    /**
     * Several ids are carried in one String; this layer does not split or check them.
     */
    override suspend fun editLikeFavorite(
        type: String, ids: String
    ): BaseEntity<Any> = httpData.editLikeFavorite(type, ids)

    override suspend fun getHisFocusOrFans(
        id: String, page: Int, type: String
    ): BaseEntity<List<MyFocusRes>> = httpData.getHisFocusOrFans(id, page, type)

    override suspend fun getBrowsingTime(
        id: String, time: String
    ): BaseEntity<Any> = httpData.getBrowsingTime(id, time)

    override suspend fun getSystemVersion(
        type: String
    ): BaseEntity<AppVersionRes> = httpData.getSystemVersion(type)

    override suspend fun getBrowsing(page: Int): BaseEntity<List<FootPrintRes>> = httpData.getBrowsing(page)

    /**
     * The comment and reply lists take the same two Ints (id, page); only the result type differs.
     */
    override suspend fun CommentsList(id: Int, page: Int): BaseEntity<List<CommentRes>>  = httpData.CommentsList(id,page)

    override suspend fun ReliesList(id: Int, page: Int): BaseEntity<List<ReplyRes>>  = httpData.ReliesList(id,page)

    /**
     * A null at_user_id is passed on unchanged, so the source decides how a missing mention is
     * sent.
     */
    override suspend fun ForReplies(
        content: String,
        id: Int,
        type: String,
        at_user_id: Int?
    ): BaseEntity<Any>  = httpData.ForReplies(content,id,type,at_user_id)
    override suspend fun DelComment(
        id: Int
    ): BaseEntity<Any>  = httpData.DelComment(id)

    override suspend fun DelReplie(id: Int): BaseEntity<Any>  = httpData.DelReplie(id)

    /**
     * Both like calls return ISLike, unlike most write calls, which return BaseEntity<Any>.
     */
    override suspend fun LikeComment(id: Int): BaseEntity<ISLike>  = httpData.LikeComment(id)

    override suspend fun LikeReplies(id: Int): BaseEntity<ISLike>  = httpData.LikeReplies(id)

    /**
     * Same nullable at_user_id handling as ForReplies; argument order here is id, content,
     * at_user_id.
     */
    override suspend fun CommentPost(id: Int, content: String,  at_user_id: Int?): BaseEntity<Any>  = httpData.CommentPost(id,content,at_user_id)

    /**
     * Sixteen parameters are forwarded by position, many of them adjacent Strings such as
     * province, city and district, so a misordered call still compiles. The result is a list of
     * Strings rather than Any.
     */
    override suspend fun putPoster(
        title: String,
        type: String,
        body: String,
        category_ids: String,
        cover_image: String,
        image: List<String>,
        video: List<String>,
        location: String,
        on_anonymous: String,
        place: String,
        province: String,
        city: String,
        district: String,
        width: Int,
        height: Int,
        tag: List<String>
    ): BaseEntity<List<String>> = httpData.putPoster(title,type,body,category_ids,cover_image,image,video,location,on_anonymous,place,province,city,district,width,height,tag)

    /**
     * The only method that returns AmapBaseEntity instead of BaseEntity, so callers must read its
     * result through that wrapper. It takes a key as a parameter, and offset is a String while
     * page is an Int.
     */
    override suspend fun getAmbitus( types: String,
        key: String,
        location: String,
        keywords: String,
        offset: String,
        page: Int,
        extensions: String): AmapBaseEntity<List<AbmitusRes>> = httpData.getAmbitus(types,key,location,keywords,offset,page,extensions)

    override suspend fun delPoster(id: Int): BaseEntity<Any>  = httpData.delPoster(id)

    override suspend fun AddShareCount(id: Int): BaseEntity<Any>  = httpData.AddShareCount(id)

    /**
     * Takes no parameters and returns a MessageNumRes from the HTTP source unchanged.
     */
    override suspend fun getNotificationsStatus(): BaseEntity<MessageNumRes>  = httpData.getNotificationsStatus()
}
