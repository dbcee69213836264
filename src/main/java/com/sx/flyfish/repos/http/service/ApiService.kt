/*
 * Describes the app's HTTP endpoints for Retrofit, which generates the implementation. Each
 * annotation gives the verb and path: @Path fills a {placeholder}, @Query appends a URL parameter,
 * and @Body serialises a request object with whatever converter the Retrofit instance was built
 * with. Every method is a suspend function returning the decoded body directly, so a non-2xx
 * status reaches the caller as an HttpException rather than as a value. Paths start with a slash,
 * which makes Retrofit resolve them against the base URL's host and drop any path segment that URL
 * has. getAmbitus alone receives its whole address per call.
 */
package com.sx.flyfish.repos.http.service

import com.sx.flyfish.config.AmapBaseEntity
import com.sx.flyfish.config.BaseEntity
import com.sx.flyfish.repos.data.dto.BindPhoneDTO
import com.sx.flyfish.repos.data.dto.CommetnPostDto
import com.sx.flyfish.repos.data.dto.EditLikeFavorDto
import com.sx.flyfish.repos.data.dto.EditUserDTO
import com.sx.flyfish.repos.data.dto.FeedBackDto
import com.sx.flyfish.repos.data.dto.ForgetPassDto
import com.sx.flyfish.repos.data.dto.LoginDTO
import com.sx.flyfish.repos.data.dto.PosterDto
import com.sx.flyfish.repos.data.dto.PwdLoginDTO
import com.sx.flyfish.repos.data.dto.RepliesPostDto
import com.sx.flyfish.repos.data.dto.ReportDto
import com.sx.flyfish.repos.data.dto.SearchRecordDto
import com.sx.flyfish.repos.data.dto.SendChatDto
import com.sx.flyfish.repos.data.dto.TokenDTO
import com.sx.flyfish.repos.data.dto.VerifyCodeDTO
import com.sx.flyfish.repos.data.dto.VerifyPhoneDto
import com.sx.flyfish.repos.data.dto.WxDTO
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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * login and pwdLogin both yield a TokenVO but post to different resources: /users takes a
     * LoginDTO, and /authorizations takes a PwdLoginDTO.
     */
    @POST("/api/v1/users")
    suspend fun login(@Body dto: LoginDTO): BaseEntity<TokenVO>

    @POST("/api/v1/authorizations")
    suspend fun pwdLogin(@Body dto: PwdLoginDTO): BaseEntity<TokenVO>

    @POST("/api/v1/update/phone")
    suspend fun setPhone(@Body dto: BindPhoneDTO): BaseEntity<String>

    /**
     * Retrofit percent-encodes social_type into the path, so a value containing a slash still
     * fills one segment. The code itself goes in the WxDTO body.
     */
    @POST("/api/v1/socials/{social_type}/authorizations")
    suspend fun wxLogin(
        @Path("social_type") social_type: String,
        @Body code: WxDTO
    ): BaseEntity<VerifyCodeVO>

    @POST("/api/v1/verificationCodes")
    suspend fun getVerifyCode(@Body dto: VerifyCodeDTO): BaseEntity<VerifyCodeVO>

    @POST("/api/v1/sample/authorizations")
    suspend fun okLogin(@Body dto: TokenDTO?): BaseEntity<TokenVO>

    @GET("/api/v1/system/advertising")
    suspend fun getAd(@Query("type") type: String): BaseEntity<AdVO>

    /**
     * getMyInfo and getUser are both GET /api/v1/user and decode the same UserInfo.
     */
    @GET("/api/v1/user")
    suspend fun getMyInfo(): BaseEntity<UserInfo>

    /**
     * id is a String and is percent-encoded into its path segment.
     */
    @GET("/api/v1/users/{id}")
    suspend fun getUserInfo(@Path("id") id: String): BaseEntity<UserInfo>

    @PATCH("/api/v1/user")
    suspend fun editUser(): BaseEntity<UserInfo>


    @GET("/api/v1/user")
    suspend fun getUser(): BaseEntity<UserInfo>

    @PATCH("/api/v1/user")
    suspend fun editUserInfo(@Body dto: EditUserDTO): BaseEntity<String>

    @POST("/api/v1/verify/phone")
    suspend fun getVerifyPhone(@Body dto: VerifyPhoneDto): BaseEntity<VerifyPhoneRes>

    /**
     * The list is non-null here, while IHttpSource.getHobbies widens it to a nullable list of
     * nullable items.
     */
    @GET("/api/v1/categories")
    suspend fun getHobbiesList(@Query("type") type: String): BaseEntity<List<CategoryChild>>

    @POST("/api/v1/likes/post/{id}")
    suspend fun editLikePost(@Path("id") id: Int): BaseEntity<Any>

    //收藏
    @POST("/api/v1/favoriter/{id}")
    suspend fun editFavoriter(@Path("id") id: Int): BaseEntity<Any>

    @POST("/api/v1/follower/{id}")
    suspend fun editFollower(@Path("id") id: Int): BaseEntity<Any>

    /**
     * Every filter is a non-null String, and Retrofit sends empty strings rather than dropping
     * them. For example, page 1 with only a search word builds
     * ?page=1&search=word&category=&city=. The trailing comma after city is valid Kotlin.
     */
    @GET("/api/v1/post")
    suspend fun getPoster(
        @Query("page") page: Int,
        @Query("search") search: String,
        @Query("category") category: String,
        @Query("city") city: String,
    ): BaseEntity<List<PosterRes>>

    @GET("/api/v1/post/{id}")
    suspend fun getPosterDes(@Path("id") id: Int): BaseEntity<PosterDesRes>

    @GET("/api/v1/my/post/details/{id}")
    suspend fun getMyPosterDes(@Path("id") id: Int): BaseEntity<PosterDesRes>


    //我的发布
    @GET("/api/v1/my/post")
    suspend fun getMyPoster(
        @Query("page") page: Int,
        @Query("type") type: String, @Query("state") state: String
    ): BaseEntity<List<MyPosterBean>>

    /**
     * id goes in the path while type and page go in the query. For example, id 7, type a and page
     * 2 give /api/v1/post/user/7?type=a&page=2.
     */
    @GET("/api/v1/post/user/{id}")
    suspend fun getUserPoster(
        @Path("id") id: Int,
        @Query("type") type: String, @Query("page") page: Int
    ): BaseEntity<List<PosterRes>>

    //我的关注
    @GET("/api/v1/follower")
    suspend fun getMyFocusOrFans(
        @Query("page") page: Int,
        @Query("type") type: String
    ): BaseEntity<List<MyFocusRes>>

    /**
     * Uses the same page/type query pair as getMyFocusOrFans, but against /notifications, and
     * decodes LikeFavoriteRes items.
     */
    @GET("/api/v1/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("type") type: String
    ): BaseEntity<List<LikeFavoriteRes>>

    //成员统计消息
    @GET("/api/v1/notifications/stats")
    suspend fun getNotificationsStatus(
    ): BaseEntity<MessageNumRes>

    //官方消息列表
    @GET("/api/v1/official")
    suspend fun getOfficialMessage(
    ): BaseEntity<List<OfficialMessRes>>

    /**
     * Issues DELETE on the same /api/v1/post/{id} path that getPosterDes reads with GET.
     */
    @DELETE("/api/v1/post/{id}")
    suspend fun delPoster(@Path("id") id: Int): BaseEntity<Any>

    @GET("/api/v1/user/list")
    suspend fun getUserList(
        @Query("page") page: Int,
        @Query("search") search: String
    ): BaseEntity<List<MyFocusRes>>

    @POST("/api/v1/post")
    suspend fun putPoster(@Body dto: PosterDto): BaseEntity<List<String>>

    @POST("/api/v1/chat")
    suspend fun getSendChatMess(@Body dto: SendChatDto): BaseEntity<Any>

    /**
     * getChatHistory and getClearChatHistory share /api/v1/chat/history and differ only by GET
     * versus DELETE. Both identify the other user by a user_id query value.
     */
    @GET("/api/v1/chat/history")
    suspend fun getChatHistory(
        @Query("user_id") user_id: String,
        @Query("page") page: Int
    ): BaseEntity<List<ChatHistory>>

    //清除聊天记录
    @DELETE("/api/v1/chat/history")
    suspend fun getClearChatHistory(
        @Query("user_id") user_id: String,
        @Query("history_id") history_id: String,
    ): BaseEntity<Any>


    @POST("/api/v1/shield")
    suspend fun editChatShield(
        @Query("user_id") user_id: String
    ): BaseEntity<ShieldRes>

    //消息列表
    @GET("/api/v1/chat")
    suspend fun getChatList(
        @Query("page") page: Int): BaseEntity<List<ChatMessRes>>


    //阅读关注信息
    @PATCH("/api/v1/user/read/notifications")
    suspend fun getReadNotifications(
        @Query("type") type: String, @Query("notifications_id") notifications_id: String
    ): BaseEntity<Any>

    @GET("/api/v1/keyword")
    suspend fun getKeyword(): BaseEntity<List<KeyWorkRes>>

    //别人视角的列表页面
    @GET("/api/v1/follower/user/{id}")
    suspend fun getHisFocusOrFans(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("type") type: String
    ): BaseEntity<List<MyFocusRes>>

    /**
     * type is passed through as a query value. The decoded AppVersionRes is non-null here but
     * nullable in IHttpSource.
     */
    @GET("/api/v1/system/version")
    suspend fun getSystemVersion(@Query("type") type: String): BaseEntity<AppVersionRes>

    @GET("/api/v1/follower/post")
    suspend fun getFollowerPoster(
        @Query("page") page: Int): BaseEntity<List<HomeFollowerRes>>

    @GET("/api/v1/browsing")
    suspend fun getBrowsing(
        @Query("page") page: Int): BaseEntity<List<FootPrintRes>>


    /**
     * POSTs with no body, putting id as a String in the path and time in the query. For example,
     * id 5 and time 30 give /api/v1/browsing/post/5?time=30.
     */
    @POST("/api/v1/browsing/post/{id}")
    suspend fun getBrowsingTime(
        @Path("id") id: String,
        @Query("time") time: String
    ): BaseEntity<Any>

    /**
     * id is a String and is percent-encoded into the announcement path.
     */
    @GET("/api/v1/announcement/{id}")
    suspend fun getSystemNoticeDetail(@Path("id") id: String): BaseEntity<SystemNoticeRes>

    /**
     * Posts an EditLikeFavorDto body, whereas IHttpSource.editLikeFavorite takes type and ids as
     * separate Strings.
     */
    @POST("/api/v1/cancel/likefavoriter")
    suspend fun editLikeFavorite(@Body dto: EditLikeFavorDto): BaseEntity<Any>

    /**
     * Posts a ReportDto body. IHttpSource.editSystemReport exposes its fields separately, with
     * image as a list of Strings.
     */
    @POST("/api/v1/system/report")
    suspend fun editSystemReport(@Body dto: ReportDto): BaseEntity<Any>
    @GET
    suspend fun getAmbitus(
        @Url url: String, @Query("types") types: String,
        @Query("key") key: String,
        @Query("location") location: String,
        @Query("keywords") keywords: String,
        @Query("offset") offset: String,
        @Query("page") page: Int,
        @Query("extensions") extensions: String
    ): AmapBaseEntity<List<AbmitusRes>>

    //协议信息
    @GET("/api/v1/system/agreement/{id}")
    suspend fun getAgreeDetail(@Path("id") id: Int): BaseEntity<AgreeDetailRes>

    //直接发送一个body
    @POST("/api/v1/upload/image")
    suspend fun upImg(
        @Query("type") type: String, @Body body: RequestBody
    ): BaseEntity<UploadData>

    @POST("/api/v1/upload/video")
    suspend fun upVideo(@Body body: RequestBody): BaseEntity<UploadData>

    //评论列表
    @GET("/api/v1/comment/{id}")
    suspend fun CommentsList(
        @Path("id") id: Int, @Query("page") page: Int
    ): BaseEntity<List<CommentRes>>

    /**
     * id goes in the path and the comment content in the CommetnPostDto body. CommentsList reads
     * the same /api/v1/comment/{id} path, and DelComment deletes through it.
     */
    @POST("/api/v1/comment/{id}")
    suspend fun CommentPost(
        @Path("id") id: Int,
        @Body dto: CommetnPostDto
    ): BaseEntity<Any>
    /**
     * One of three likes endpoints, alongside /likes/post and /likes/comment. The comment and
     * reply endpoints decode an ISLike where the post endpoint decodes Any.
     */
    @POST("/api/v1/likes/replies/{id}")
    suspend fun LikeReplies(@Path("id") id: Int): BaseEntity<ISLike>

    //回复评论
    @POST("/api/v1/replies")
    suspend fun ForReplies(@Body dto: RepliesPostDto): BaseEntity<Any>

    //获取回复的列表
    @GET("/api/v1/replies/{id}")
    suspend fun ReliesList(
        @Path("id") id: Int, @Query("page") page: Int
    ): BaseEntity<List<ReplyRes>>
    @POST("/api/v1/share/{id}")
    suspend fun AddShareCount(@Path("id") id: Int): BaseEntity<Any>

    @DELETE("/api/v1/comment/{id}")
    suspend fun DelComment(@Path("id") id: Int): BaseEntity<Any>

    /**
     * Deleting a reply goes through /user/replies/{id}, while replies are listed at /replies/{id}
     * and created at /replies.
     */
    @DELETE("/api/v1/user/replies/{id}")
    suspend fun DelReplie(@Path("id") id: Int): BaseEntity<Any>
    /**
     * Mirrors LikeReplies: only the id is sent, and the reply decodes as ISLike.
     */
    @POST("/api/v1/likes/comment/{id}")
    suspend fun LikeComment(@Path("id") id: Int): BaseEntity<ISLike>
    /**
     * Posts a ForgetPassDto to /api/v1/user/password. IHttpSource.forgetPass takes its five values
     * as separate Strings.
     */
    @POST("/api/v1/user/password")
    suspend fun forgetPass(@Body dto: ForgetPassDto): BaseEntity<Any>
    //意见反馈
    @POST("/api/v1/system/feedback")
    suspend fun feedback(@Body dto: FeedBackDto): BaseEntity<Any>

    //记录用户搜索记录
    @POST("/api/v1/user/search")
    suspend fun UserSearchRecord(@Body dto: SearchRecordDto): BaseEntity<Any>
}
