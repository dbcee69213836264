/*
 * Implements IHttpSource by forwarding each repository call to a single ApiService instance
 * obtained from HttpRequest. Methods that send a request body first pack their arguments into a
 * DTO; the others pass page numbers, ids and filters straight through. The two upload methods turn
 * a local file path into a one-part multipart form. The place search is the one call that returns
 * AmapBaseEntity instead of BaseEntity, and it reads its endpoint from a system property. The only
 * state is the shared service, so calls need no order, and nothing here catches exceptions, so a
 * failed call reaches the caller unchanged.
 */
package com.sx.flyfish.repos.http

import com.evterio.mvvmlibs.http.HttpRequest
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
import com.sx.flyfish.repos.http.service.ApiService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A Kotlin object, so every caller shares one instance and therefore the one mApiService below.
 */
object HttpSourceImpl : IHttpSource {
    /**
     * Created once, when the object is first accessed, and reused by every method. Changing what
     * HttpRequest.getService returns affects all calls at once.
     */
    private val mApiService = HttpRequest.getService(ApiService::class.java)
    override suspend fun getVerifyCode(phone: String): BaseEntity<VerifyCodeVO> {
        return mApiService.getVerifyCode(VerifyCodeDTO(phone))
    }

    /**
     * The three strings become LoginDTO constructor arguments in declaration order. Because they
     * are all String, swapping two of them still compiles but sends the wrong fields.
     */
    override suspend fun login(
        verifyKey: String,
        verifyCode: String,
        wechatauth_key: String,
    ): BaseEntity<TokenVO> {
        return mApiService.login(LoginDTO(verifyKey, verifyCode, wechatauth_key))
    }

    override suspend fun pwdLogin(phone: String, password: String): BaseEntity<TokenVO> {
        return mApiService.pwdLogin(PwdLoginDTO(phone, password))
    }

    /**
     * BindPhoneDTO also takes its arguments by position, in the order verifyKey, verifyCode,
     * verify_phone_key.
     */
    override suspend fun setPhone(
        verifyKey: String,
        verifyCode: String,
        verify_phone_key: String,
    ): BaseEntity<String> {
        return mApiService.setPhone(BindPhoneDTO(verifyKey, verifyCode, verify_phone_key))
    }

    override suspend fun getMyInfo(): BaseEntity<UserInfo> {
        return mApiService.getMyInfo()
    }

    override suspend fun getUserInfo(id: String): BaseEntity<UserInfo> {
        return mApiService.getUserInfo(id)
    }

    /**
     * All ten values are Strings passed by position into EditUserDTO. Adding, removing or
     * reordering a parameter here must be matched in the DTO constructor, or the values land in
     * the wrong fields without any compile error.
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
        is_hide_followers: String,
    ): BaseEntity<String> {
        return mApiService.editUserInfo(
            EditUserDTO(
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
        )
    }

    override suspend fun okLogin(accessToken: String): BaseEntity<TokenVO> {
        return mApiService.okLogin(TokenDTO(accessToken))
    }

    override suspend fun getAd(type: String): BaseEntity<AdVO> {
        return mApiService.getAd(type)
    }

    /**
     * Only code goes into the WxDTO body. social_type is handed to the service as a separate
     * argument.
     */
    override suspend fun wxLogin(social_type: String, code: String): BaseEntity<VerifyCodeVO> {
        return mApiService.wxLogin(social_type, WxDTO(code))
    }

    /**
     * File(path) does not check that the file exists. OkHttp reads the file only when the request
     * body is written, so a missing or unreadable file fails during the service call, not while
     * the body is being built. The single form part is named "file", and its filename is the last
     * path segment, for example "/sdcard/x/a.jpg" gives "a.jpg". The type argument is forwarded to
     * upImg separately from the body.
     */
    override suspend fun upImage(path: String, type: String): BaseEntity<UploadData> {
        val imageFile = File(path)
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                imageFile.name,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageFile)
            )
        return mApiService.upImg(type, requestBody.build())
    }

    /**
     * Builds the same single-part "file" form as upImage but takes no type argument. The filename
     * is taken from the path, and the file is read only when the request is sent.
     */
    override suspend fun upVideo(path: String): BaseEntity<UploadData> {
        val videoFile = File(path)
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                videoFile.name,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), videoFile)
            )
        return mApiService.upVideo(requestBody.build())
    }

    /**
     * The image list is placed into FeedBackDto as it is. An empty list is not filtered out here.
     */
    override suspend fun feedBack(
        type: String,
        content: String,
        image: List<String>,
        date: String,
    ): BaseEntity<Any> {
        return mApiService.feedback(FeedBackDto(type, content, image, date))
    }

    override suspend fun getHobbies(type: String): BaseEntity<List<CategoryChild>> {
        return mApiService.getHobbiesList(type)
    }

    /**
     * The five Strings fill ForgetPassDto in this exact order, so two of them being swapped would
     * not be caught by the compiler.
     */
    override suspend fun forgetPass(
        type: String,
        password: String,
        password_confirmation: String,
        old_password: String,
        verify_phone_key: String,
    ): BaseEntity<Any> {
        return mApiService.forgetPass(
            ForgetPassDto(
                type,
                password,
                password_confirmation,
                old_password,
                verify_phone_key
            )
        )
    }

    override suspend fun verifyPhone(
        verification_key: String,
        verification_code: String,
    ): BaseEntity<VerifyPhoneRes> {
        return mApiService.getVerifyPhone(VerifyPhoneDto(verification_key, verification_code))
    }

    /**
     * page, type and state go to the service unchanged. No paging bounds are checked here.
     */
    override suspend fun getMyPoster(
        page: Int,
        type: String,
        state: String,
    ): BaseEntity<List<MyPosterBean>> {
        return mApiService.getMyPoster(page, type, state)
    }

    override suspend fun editFollower(id: Int): BaseEntity<Any> {
    return mApiService.editFollower(id)
    }

    override suspend fun getMyFocusOrFans(page: Int, type: String): BaseEntity<List<MyFocusRes>> {
        return mApiService.getMyFocusOrFans(page, type)
    }

    override suspend fun getNotifications(
        page: Int,
        type: String,
    ): BaseEntity<List<LikeFavoriteRes>> {
        return mApiService.getNotifications(page, type)
    }

    override suspend fun editLikePost(id: Int): BaseEntity<Any> {
return mApiService.editLikePost(id)
    }

    /**
     * search, category and city are forwarded as given, so empty strings are sent as empty values
     * rather than left out.
     */
    override suspend fun getPoster(
        page: Int,
        search: String,
        category: String,
        city: String,
    ): BaseEntity<List<PosterRes>> {
        return mApiService.getPoster(page, search, category, city)
    }

    override suspend fun getFollowerPoster(page: Int): BaseEntity<List<HomeFollowerRes>> {
        return mApiService.getFollowerPoster(page)
    }

    /**
     * Packs the report into ReportDto by position: type, content, image, mold, mold_id.
     */
    override suspend fun editSystemReport(
        type: String, content: String,
        image: List<String>,
        mold: String,
        mold_id: String,
    ): BaseEntity<Any> {
        return mApiService.editSystemReport(
            ReportDto(
                type,
                content,
                image,
                mold,
                mold_id
            )
        )
    }

    override suspend fun getReadNotifications(
        type: String,
        notifications_id: String,
    ): BaseEntity<Any> {
        return mApiService.getReadNotifications(type, notifications_id)
    }

    override suspend fun getChatList(page: Int): BaseEntity<List<ChatMessRes>> {
        return mApiService.getChatList(page)
    }

    override suspend fun getChatHistory(
        user_id: String,
        page: Int,
    ): BaseEntity<List<ChatHistory>> {
        return mApiService.getChatHistory(user_id, page)
    }

    /**
     * Sends a body built from SendChatDto in the order user_id, content, type.
     */
    override suspend fun getSendChatMess(
        user_id: String,
        content: String,
        type: String,
    ): BaseEntity<Any> {
        return mApiService.getSendChatMess(SendChatDto(user_id, content, type))
    }

    override suspend fun getSystemNoticeDetail(id: String): BaseEntity<SystemNoticeRes> {
        return mApiService.getSystemNoticeDetail(id)
    }

    /**
     * Both ids are passed to the service as separate arguments, not in a request body.
     */
    override suspend fun getClearChatHistory(
        user_id: String,
        history_id: String,
    ): BaseEntity<Any> {
        return mApiService.getClearChatHistory(user_id, history_id)
    }

    override suspend fun getOfficialMessage(): BaseEntity<List<OfficialMessRes>> {
        return mApiService.getOfficialMessage()
    }

    override suspend fun editChatShield(user_id: String): BaseEntity<ShieldRes> {
        return mApiService.editChatShield(user_id)
    }

    override suspend fun editFavoriter(id: Int): BaseEntity<Any> {
return mApiService.editFavoriter(id)
    }

    override suspend fun getUserList(page: Int, search: String): BaseEntity<List<MyFocusRes>> {
        return mApiService.getUserList(page, search)
    }

    /**
     * The caller builds the SearchRecordDto itself, and it is forwarded untouched.
     */
    override suspend fun UserSearchRecord(dto: SearchRecordDto): BaseEntity<Any> {
        return mApiService.UserSearchRecord(dto)
    }

    /**
     * The argument order to the service is id, type, page.
     */
    override suspend fun getUserPoster(
        id: Int,
        type: String,
        page: Int,
    ): BaseEntity<List<PosterRes>> {
        return mApiService.getUserPoster(id,type, page)
    }

    override suspend fun getPosterDes(id: Int): BaseEntity<PosterDesRes> {
        return mApiService.getPosterDes(id)
    }

    override suspend fun getMyPosterDes(id: Int): BaseEntity<PosterDesRes> {
        return mApiService.getMyPosterDes(id)
    }

    override suspend fun getKeyword(): BaseEntity<List<KeyWorkRes>> {
        return mApiService.getKeyword()
    }

    override suspend fun getAgreeDetail(id: Int): BaseEntity<AgreeDetailRes> {
        return mApiService.getAgreeDetail(id)
    }

    /**
     * Both values are wrapped into EditLikeFavorDto. ids is a single String, so any joining of
     * several ids happens in the caller.
     */
    override suspend fun editLikeFavorite(type: String, ids: String): BaseEntity<Any> {
        return mApiService.editLikeFavorite(EditLikeFavorDto(type, ids))
    }

    override suspend fun getHisFocusOrFans(
        id: String,
        page: Int,
        type: String,
    ): BaseEntity<List<MyFocusRes>> {
        return mApiService.getHisFocusOrFans(id, page, type)
    }

    override suspend fun getBrowsingTime(id: String, time: String): BaseEntity<Any> {
        return mApiService.getBrowsingTime(id, time)
    }

    override suspend fun getSystemVersion(type: String): BaseEntity<AppVersionRes> {
        return mApiService.getSystemVersion(type)
    }

    override suspend fun getBrowsing(page: Int): BaseEntity<List<FootPrintRes>> {
        return mApiService.getBrowsing(page)
    }

    override suspend fun CommentsList(id: Int, page: Int): BaseEntity<List<CommentRes>> {
        return mApiService.CommentsList(id, page)
    }

    override suspend fun ReliesList(id: Int, page: Int): BaseEntity<List<ReplyRes>> {
        return mApiService.ReliesList(id, page)
    }

    /**
     * The parameter order differs from the DTO order. content comes first here, but RepliesPostDto
     * takes (id, type, content, at_user_id). A nullable at_user_id is passed through as null.
     */
    override suspend fun ForReplies(
        content: String,
        id: Int,
        type: String,
        at_user_id: Int?,
    ): BaseEntity<Any> {
        return mApiService.ForReplies(RepliesPostDto(id, type, content, at_user_id))
    }

    override suspend fun DelComment(id: Int): BaseEntity<Any> {
return mApiService.DelComment(id)
    }

    override suspend fun DelReplie(id: Int): BaseEntity<Any> {
return mApiService.DelReplie(id)
    }

    override suspend fun LikeComment(id: Int): BaseEntity<ISLike> {
return mApiService.LikeComment(id)
    }

    override suspend fun LikeReplies(id: Int): BaseEntity<ISLike> {
return mApiService.LikeReplies(id)
    }

    /**
     * The target id goes to the service as its own argument. Only content and the nullable
     * at_user_id go into the CommetnPostDto body.
     */
    override suspend fun CommentPost(
        id: Int,
        content: String,
        at_user_id: Int?,
    ): BaseEntity<Any> {
        return mApiService.CommentPost(id, CommetnPostDto( content, at_user_id))
    }

    /**
     * All sixteen values fill PosterDto by position, with several adjacent String parameters. Any
     * change to this list must keep the same order as the DTO constructor.
     */
    override suspend fun putPoster(
        title: String, type: String, body: String, category_ids: String,
        cover_image: String, image: List<String>, video: List<String>, location: String,
        on_anonymous: String, place: String, province: String, city: String, district: String,
        width: Int, height: Int, tag: List<String>,
    ): BaseEntity<List<String>> {
        return mApiService.putPoster(
            PosterDto(title, type, body, category_ids, cover_image,
                image, video, location, on_anonymous, place, province, city, district, width, height, tag)
        )
    }

    /**
     * Unlike the other calls, this one returns AmapBaseEntity, and it passes a full endpoint
     * address as the first service argument, followed by the search parameters in declaration
     * order. offset is a String while page is an Int, and key is forwarded exactly as the caller
     * supplies it.
     */
    override suspend fun getAmbitus(
        types: String,
        key: String,
        location: String,
        keywords: String,
        offset: String,
        page: Int,
        extensions: String
    ): AmapBaseEntity<List<AbmitusRes>> {
        // System.getProperty with a non-null default never returns null, so the !! cannot throw.
        // Setting the system property before the call changes the endpoint used for this request.
        return mApiService.getAmbitus(System.getProperty("flyfish.amap.url", "https://restapi.amap.com/v5/place/text")!!, types, key, location,keywords, offset, page,extensions)
    }


    override suspend fun delPoster(id: Int): BaseEntity<Any> {
        return mApiService.delPoster(id)
    }

    override suspend fun AddShareCount(id: Int): BaseEntity<Any> {
        return mApiService.AddShareCount(id)
    }

    /**
     * Takes no arguments and returns the MessageNumRes wrapper straight from the service.
     */
    override suspend fun getNotificationsStatus(): BaseEntity<MessageNumRes> {
        return mApiService.getNotificationsStatus()
    }
}
