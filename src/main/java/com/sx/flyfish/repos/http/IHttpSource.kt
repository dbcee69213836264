/*
 * Declares the app's network operations as plain suspend calls. They take loose fields such as
 * phone, id or page instead of the request objects the Retrofit endpoints use, and they return
 * each server reply wrapped in BaseEntity, or in AmapBaseEntity for getAmbitus. The interface
 * holds no state and requires no call order of its own; callers await each call from a coroutine.
 * Many result types here widen ApiService's non-null data into nullable lists or nullable items.
 * Code reading a reply must therefore handle missing data as well as null list elements.
 */
package com.sx.flyfish.repos.http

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

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.Query

interface IHttpSource {

    /**
     * social_type is the value ApiService.wxLogin places in its URL path, while code travels there
     * inside a WxDTO body.
     */
    suspend fun wxLogin(social_type: String, code: String): BaseEntity<VerifyCodeVO>
    suspend fun setPhone(verifyKey: String, verifyCode: String, verify_phone_key: String): BaseEntity<String>
    suspend fun pwdLogin(phone: String, password: String): BaseEntity<TokenVO>
    suspend fun getVerifyCode(phone: String): BaseEntity<VerifyCodeVO>
    suspend fun okLogin(accessToken: String): BaseEntity<TokenVO>
    suspend fun getAd(type: String): BaseEntity<AdVO>
    suspend fun login(verifyKey: String, verifyCode: String, wechatauth_key: String): BaseEntity<TokenVO>
    /**
     * Data is nullable here even though ApiService.getMyInfo declares a non-null UserInfo, so
     * callers of this layer must check it before use.
     */
    suspend fun getMyInfo():BaseEntity<UserInfo?>
    suspend fun getUserInfo(id: String):BaseEntity<UserInfo?>
    /**
     * Every field is passed as a String, including the is_hide_* switches. ApiService.editUserInfo
     * instead sends a single EditUserDTO body with PATCH to the same /api/v1/user path that
     * getMyInfo reads.
     */
    suspend fun editUserInfo(
        avatar: String, name: String, birthdate: String,
        interest: String, introduction: String, sex: String,
        is_hide_favorte: String, is_hide_release: String, is_hide_followings: String,
        is_hide_followers: String
    ): BaseEntity<String>

    suspend fun verifyPhone(verification_key: String, verification_code: String)
            : BaseEntity<VerifyPhoneRes>

    /**
     * Both the list and each CategoryChild may be null, so a caller iterating the result has to
     * cope with a null list as well as null entries.
     */
    suspend fun getHobbies(type: String): BaseEntity<List<CategoryChild?>?>
    /**
     * These three calls take only the target's numeric id and return untyped data. The matching
     * ApiService calls POST to /likes/post/{id}, /favoriter/{id} and /follower/{id} with nothing
     * but that id.
     */
    suspend fun editLikePost(id: Int): BaseEntity<Any?>
    suspend fun editFavoriter(id: Int): BaseEntity<Any?>
    suspend fun editFollower(id: Int): BaseEntity<Any?>

    suspend fun getPoster(
        @Query("page") page: Int,
        @Query("search") search: String,
        @Query("category") category: String,
        @Query("city") city: String
    ): BaseEntity<List<PosterRes>?>

    /**
     * getPosterDes and getMyPosterDes take the same id and return the same PosterDesRes.
     * ApiService reads them from /post/{id} and /my/post/details/{id} respectively.
     */
    suspend fun getPosterDes(@Path("id") id: Int): BaseEntity<PosterDesRes>
    suspend fun getMyPosterDes(@Path("id") id: Int): BaseEntity<PosterDesRes>

    /**
     * Unlike most list calls here, the result list is non-null, matching ApiService.getMyPoster
     * exactly.
     */
    suspend fun getMyPoster(page: Int, type: String, state: String): BaseEntity<List<MyPosterBean>>
    suspend fun getUserPoster(
        @Path("id") id: Int,
        @Query("type") type: String,
        @Query("page") page: Int
    ): BaseEntity<List<PosterRes>?>

    suspend fun getMyFocusOrFans(page: Int, type: String): BaseEntity<List<MyFocusRes?>?>
    suspend fun getNotifications(page: Int, type: String): BaseEntity<List<LikeFavoriteRes>?>

    suspend fun getNotificationsStatus(
    ): BaseEntity<MessageNumRes>

    suspend fun getOfficialMessage(
    ): BaseEntity<List<OfficialMessRes>?>

    suspend fun delPoster(@Path("id") id: Int): BaseEntity<Any?>
    suspend fun getUserList(
        @Query("page") page: Int,
        @Query("search") search: String
    ): BaseEntity<List<MyFocusRes?>?>

    /**
     * image, video and tag are lists while the other fields are scalars, with width and height as
     * Ints, and the reply is a nullable list of strings. ApiService.putPoster takes a single
     * PosterDto body instead of these separate values.
     */
    suspend fun putPoster(
        title: String, type: String, body: String, category_ids: String,
        cover_image: String, image: List<String>, video: List<String>,
        location: String, on_anonymous: String, place: String, province: String, city: String,
        district: String, width: Int, height: Int, tag: List<String>
    ): BaseEntity<List<String>?>

    suspend fun getSendChatMess(user_id: String, content: String, type: String): BaseEntity<Any?>
    suspend fun getChatHistory(user_id: String, page: Int): BaseEntity<List<ChatHistory?>?>
    suspend fun getClearChatHistory(user_id: String, history_id: String): BaseEntity<Any?>
    suspend fun editChatShield(user_id: String): BaseEntity<ShieldRes?>
    suspend fun getChatList(page: Int): BaseEntity<List<ChatMessRes?>?>
    suspend fun getReadNotifications(type: String, notifications_id: String): BaseEntity<Any?>
    suspend fun getKeyword(): BaseEntity<List<KeyWorkRes?>?>
    suspend fun getHisFocusOrFans(
        id: String, page: Int,
        type: String
    ): BaseEntity<List<MyFocusRes?>?>

    suspend fun getSystemVersion(type: String): BaseEntity<AppVersionRes?>
    suspend fun getFollowerPoster(@Query("page") page: Int): BaseEntity<List<HomeFollowerRes?>?>
    suspend fun getBrowsing(page: Int): BaseEntity<List<FootPrintRes?>?>
    suspend fun getBrowsingTime(id: String, time: String): BaseEntity<Any?>
    suspend fun getSystemNoticeDetail(id: String): BaseEntity<SystemNoticeRes?>
    suspend fun editLikeFavorite(type: String, ids: String): BaseEntity<Any?>
    suspend fun editSystemReport(
        type: String, content: String, image: List<String>,
        mold: String, mold_id: String
    ): BaseEntity<Any?>

    suspend fun getAmbitus(
        types: String,
        key: String,
        location: String,
        keywords: String,
        offset: String,
        page: Int,
        extensions: String
    ): AmapBaseEntity<List<AbmitusRes?>?>
    suspend fun getAgreeDetail(id: Int): BaseEntity<AgreeDetailRes?>
    /**
     * Both upload calls take a String path, and the wrapper itself may be null as well as its
     * data. ApiService's upImg and upVideo need an okhttp3 RequestBody instead, and upImg also
     * sends type as a query value.
     */
    suspend fun upImage(path: String, type: String): BaseEntity<UploadData?>?
    suspend fun upVideo(path: String): BaseEntity<UploadData?>?
    suspend fun CommentsList(@Path("id") id: Int, @Query("page") page: Int): BaseEntity<List<CommentRes?>?>
    /**
     * at_user_id is nullable, so a comment or reply can be sent without naming a user. ForReplies
     * additionally carries a type that CommentPost lacks.
     */
    suspend fun CommentPost(id: Int, content: String, at_user_id: Int?): BaseEntity<Any?>
    suspend fun ForReplies(
        content: String, id: Int, type: String,
        at_user_id: Int?
    ): BaseEntity<Any?>

    /**
     * LikeComment and LikeReplies return an ISLike that may be null, while the delete and share
     * calls return untyped data.
     */
    suspend fun ReliesList(@Path("id") id: Int, @Query("page") page: Int): BaseEntity<List<ReplyRes?>?>
    suspend fun AddShareCount(@Path("id") id: Int): BaseEntity<Any?>
    suspend fun DelComment(@Path("id") id:Int): BaseEntity<Any?>
    suspend fun DelReplie(@Path("id") id: Int): BaseEntity<Any?>
    suspend fun LikeComment(@Path("id") id: Int): BaseEntity<ISLike?>
    suspend fun LikeReplies(@Path("id") id: Int): BaseEntity<ISLike?>
    /**
     * All five values are Strings, and both password and password_confirmation are carried.
     * ApiService.forgetPass posts a ForgetPassDto to /api/v1/user/password.
     */
    suspend fun forgetPass(
        type: String, password: String, password_confirmation: String, old_password: String,
        verify_phone_key: String
    ): BaseEntity<Any?>
    /**
     * The trailing comma after date is valid Kotlin, and the result, like the uploads', is itself
     * nullable. UserSearchRecord, by contrast, already takes the same SearchRecordDto that
     * ApiService posts.
     */
    suspend fun feedBack(type: String, content: String, image: List<String>, date: String,): BaseEntity<Any?>?
    suspend fun UserSearchRecord(@Body dto: SearchRecordDto): BaseEntity<Any?>

}
