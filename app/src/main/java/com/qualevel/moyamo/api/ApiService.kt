/*
 * Wraps one Retrofit interface of REST endpoints, all under /v2, in a companion-object facade, so
 * callers make static-style calls. Three proxies of the same interface are kept. One is built from
 * a context and serves sign-up, login and other calls made before a session. One is built from an
 * access token and a context and serves user-scoped calls. The third exists only to request a new
 * access token. setLoginRetrofit and setAccessToken must run before any method that uses the
 * matching lateinit proxy. Most facade methods forward their arguments unchanged, unpacking
 * PagingData into maxId, offset or sinceId query values, and a few choose between a create
 * endpoint and a delete endpoint from a flag.
 */
package com.qualevel.moyamo.api

import android.content.Context

import com.qualevel.moyamo.data.model.entities.FcmEntity
import com.qualevel.moyamo.data.model.entities.OldQuestionListEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.request.NotiSetting
import com.qualevel.moyamo.data.model.request.NotiSetting2
import com.qualevel.moyamo.data.model.request.ProfileChange
import com.qualevel.moyamo.data.model.request.ProfileChangePassword
import com.qualevel.moyamo.data.model.request.ProfileEmailCert
import com.qualevel.moyamo.data.model.request.ProfilePhoneNumCert
import com.qualevel.moyamo.data.model.request.RequestEmailCode
import com.qualevel.moyamo.data.model.request.RequestNewAccessToken
import com.qualevel.moyamo.data.model.request.RequestPhoneCode
import com.qualevel.moyamo.data.model.request.RequestThrowStack
import com.qualevel.moyamo.data.model.response.Activity2PostResponse
import com.qualevel.moyamo.data.model.response.BadgeResponse
import com.qualevel.moyamo.data.model.response.BannerResponse
import com.qualevel.moyamo.data.model.response.BaseResponse
import com.qualevel.moyamo.data.model.response.CommentMentionResponse
import com.qualevel.moyamo.data.model.response.CommentsFirstCommentResponse
import com.qualevel.moyamo.data.model.response.CommentsResponse
import com.qualevel.moyamo.data.model.response.CommentsSendResponse
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.CommonDetailResponse
import com.qualevel.moyamo.data.model.response.CommonMyResponse
import com.qualevel.moyamo.data.model.response.CommonResponse
import com.qualevel.moyamo.data.model.response.CreatePhotoAlbumResponse
import com.qualevel.moyamo.data.model.response.DictionaryResponse
import com.qualevel.moyamo.data.model.response.HomeOrderResponse
import com.qualevel.moyamo.data.model.response.HomeResponse
import com.qualevel.moyamo.data.model.response.ModifyPhotoResponse
import com.qualevel.moyamo.data.model.response.NotiSettingResponse
import com.qualevel.moyamo.data.model.response.NotificationResponse
import com.qualevel.moyamo.data.model.response.PhotoAlbumDetailResponse
import com.qualevel.moyamo.data.model.response.PhotoAlbumPhotoDetailResponse
import com.qualevel.moyamo.data.model.response.PhotoAlbumsResponse
import com.qualevel.moyamo.data.model.response.PhotoCountByAlbumResponse
import com.qualevel.moyamo.data.model.response.PhotoWriterResponse
import com.qualevel.moyamo.data.model.response.PopularWriterResponse
import com.qualevel.moyamo.data.model.response.PopupNotificationResponse
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.QuestionResponse
import com.qualevel.moyamo.data.model.response.RankingResponse
import com.qualevel.moyamo.data.model.response.ScrapResponse
import com.qualevel.moyamo.data.model.response.SearchCountResponse
import com.qualevel.moyamo.data.model.response.SearchDictResponse
import com.qualevel.moyamo.data.model.response.SearchUserResponse
import com.qualevel.moyamo.data.model.response.SearchWordResponse
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.model.response.ShopGoodsResponse
import com.qualevel.moyamo.data.model.response.ShopUrlResponse
import com.qualevel.moyamo.data.model.response.ShopWalletResponse
import com.qualevel.moyamo.data.model.response.UserAccessHistoryResponse
import com.qualevel.moyamo.data.model.response.UserBlockListingResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.data.model.response.UserResponse
import com.qualevel.moyamo.data.model.response.VersionResponse
import com.qualevel.moyamo.data.repository.user.EmailCode
import com.qualevel.moyamo.data.repository.user.EmailLoginData
import com.qualevel.moyamo.data.repository.user.EmailSnsChangeCode
import com.qualevel.moyamo.data.repository.user.PhoneCode
import com.qualevel.moyamo.data.repository.user.PhoneLoginData
import com.qualevel.moyamo.data.repository.user.ReqEmailCode
import com.qualevel.moyamo.data.repository.user.SNSLogInData
import com.qualevel.moyamo.data.repository.user.SNSSignUpData
import com.qualevel.moyamo.data.repository.user.SignUpData

import io.reactivex.Flowable
import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Holds no instance state: every member sits in the companion, so callers use
 * ApiService.methodName() without creating an object.
 */
class ApiService {
    companion object {

        /**
         * Proxy for every call made as a signed-in user. Reading it before setAccessToken has run
         * throws UninitializedPropertyAccessException, and each later setAccessToken replaces it,
         * so calls after that use the newest token.
         */
        private lateinit var retrofitApi: ApiServiceImpl
        /**
         * Proxy for calls that must work before or outside a user session. Like retrofitApi it is
         * lateinit, so any forwarding method that uses it throws until setLoginRetrofit has been
         * called once.
         */
        private lateinit var retrofitCreatorLogin: ApiServiceImpl
        /**
         * Created eagerly when the companion is first initialised, from the interface class alone
         * with no token or context. Only requestNewAccessToken uses it, so a token refresh never
         * depends on the state of the other two proxies.
         */
        private val retrofitNewAccessToken =
            RetrofitNewAccessToken.create(ApiServiceImpl::class.java)

        /**
         * Rebuilds the login proxy each time it is called; the previous instance is simply
         * dropped.
         */
        fun setLoginRetrofit(context: Context) {
            retrofitCreatorLogin = RetrofitCreatorLogin
                .create(ApiServiceImpl::class.java, context)
        }

        /**
         * Replaces the user proxy with one created from the given token. Calls already subscribed
         * or suspended keep the proxy they started with, and later calls pick up the new one.
         */
        fun setAccessToken(token: String, context: Context) {
            retrofitApi = RetrofitCreatorApi
                .create(ApiServiceImpl::class.java, token, context)
        }

        /**
         * Hits the same GET /v2/auth/users endpoint as checkEmail and differs only in the query
         * key (nickName instead of email). Both need only setLoginRetrofit to have run.
         */
        fun checkDupNickname(userName: String) =
            retrofitCreatorLogin.checkDupNickname(userName)

        fun checkEmail(email: String) =
            retrofitCreatorLogin.checkEmail(email)

        /**
         * POSTs the whole SignUpData as the JSON body to /v2/auth/join and emits a UserResponse.
         * The request is sent only when the returned Observable is subscribed, and it is sent
         * again on every new subscription.
         */
        fun requestSignUp(signUpData: SignUpData) =
            retrofitCreatorLogin.requestSignUp(signUpData)

        /**
         * Sends the verification code to /v2/auth/key. The reply is a full UserResponse rather
         * than a plain status, as it is for the login calls.
         */
        fun checkEmailCode(emailCode: EmailCode) =
            retrofitCreatorLogin.checkEmailCode(emailCode)

        /**
         * Reads the provider from the payload itself and places it in the path, so provider "abc"
         * gives POST /v2/auth/join/abc. Retrofit rejects a null path value with
         * IllegalArgumentException when the request is built.
         */
        fun requestSignUpBySNS(snsSignUpData: SNSSignUpData) =
            retrofitCreatorLogin.requestSignUpBySNS(snsSignUpData, snsSignUpData.provider)

        /**
         * This overload, chosen for a ReqEmailCode argument, goes through the login proxy to
         * /v2/auth/mail. The RequestEmailCode overload further down uses the user proxy and
         * /v2/users/me/auth/mail instead.
         */
        fun requestEmailCode(reqEmailCode: ReqEmailCode) =
            retrofitCreatorLogin.requestEmailCode(reqEmailCode)

        /**
         * Deletes the signed-in account with DELETE /v2/users/me. The reason travels as a query
         * parameter, not in a body.
         */
        fun requestSignOut(reason: String) =
            retrofitApi.requestSignOut(reason)

        /**
         * The PhoneCode overload posts to /v2/auth/phone via the login proxy. The RequestPhoneCode
         * overload below targets /v2/users/me/auth/phone via the user proxy.
         */
        fun requestPhoneCode(phoneCode: PhoneCode) =
            retrofitCreatorLogin.requestPhoneCode(phoneCode)

        /**
         * Email login and phone login post to separate endpoints (/v2/auth/login and
         * /v2/auth/login/phone), and both emit a UserResponse.
         */
        fun requestEmailLogin(emailLoginData: EmailLoginData) =
            retrofitCreatorLogin.requestEmailLogin(emailLoginData)

        fun requestPhoneLogin(phoneLoginData: PhoneLoginData) =
            retrofitCreatorLogin.requestPhoneLogin(phoneLoginData)

        /**
         * Fills the {provider} path segment of /v2/auth/login/{provider} with
         * snsLogInData.nickName, and sends the same object as the JSON body.
         */
        fun requestLoginBySNS(snsLogInData: SNSLogInData) =
            retrofitCreatorLogin.requestLogInBySNS(snsLogInData, snsLogInData.nickName)

        /**
         * Plain GET with the email as a query value; the result carries only the common status
         * fields.
         */
        fun requestFindPassword(email: String) =
            retrofitCreatorLogin.requestFindPassword(email)

        /**
         * Unlike requestLoginBySNS, the provider is passed in separately and the call goes through
         * the user proxy to /v2/modify/providers/{provider}, so a session token must already be
         * set.
         */
        fun requestLogInBySNSChange(snsLogInData: SNSLogInData, provider: String) =
            retrofitApi.requestLogInBySNSChange(snsLogInData, provider)

        /**
         * checkEmailSnsCode and requestSignUpSnsChange both go through the user proxy, to
         * /v2/modify/providers/mail and /v2/modify/providers/mail/auth, and both emit a
         * ProfileResponse.
         */
        fun checkEmailSnsCode(emailSnsChangeCode: EmailSnsChangeCode) =
            retrofitApi.checkEmailSnsCode(emailSnsChangeCode)

        fun requestSignUpSnsChange(signUpData: SignUpData) =
            retrofitApi.requestSignUpSnsChange(signUpData)

        /**
         * This profile group (profile, password, email and phone certification) returns Flowable
         * rather than Observable, so callers must subscribe to a Flowable for these calls.
         */
        fun requestChangeProfile(data: ProfileChange) =
            retrofitApi.requestChangeProfile(data)

        fun requestChangePassword(data: ProfileChangePassword) =
            retrofitApi.requestChangePassword(data)

        /**
         * Overload selected by the RequestEmailCode type; it forwards to
         * requestProfileManagerEmailCode, not to the interface method named requestEmailCode.
         */
        fun requestEmailCode(requestEmailCode: RequestEmailCode) =
            retrofitApi.requestProfileManagerEmailCode(requestEmailCode)

        fun requestEmailCert(data: ProfileEmailCert) =
            retrofitApi.requestEmailCert(data)

        /**
         * Overload selected by the RequestPhoneCode type; it forwards to
         * requestProfileManagerPhoneCode.
         */
        fun requestPhoneCode(requestPhoneCode: RequestPhoneCode) =
            retrofitApi.requestProfileManagerPhoneCode(requestPhoneCode)

        fun requestPhoneNumCert(data: ProfilePhoneNumCert) =
            retrofitApi.requestPhoneNumCert(data)

        /**
         * Chooses the HTTP verb from the flag. For id 5, true gives POST /v2/postings/5/scrap and
         * false gives DELETE on the same path. Both branches return a Flowable<ScrapResponse>, so
         * the caller handles one type.
         */
        fun requestSetScrap(id: Int, isScrap: Boolean): Flowable<ScrapResponse> {
            return if (isScrap) {
                retrofitApi.requestScrap(id)
            } else {
                retrofitApi.requestDeleteScrap(id)
            }
        }

        /**
         * Same toggle pattern as requestSetScrap but for likes. It yields an Observable, because
         * both interface methods it picks from return Observable.
         */
        fun requestSetLike(id: Int, isLike: Boolean): Observable<ScrapResponse> {
            return if (isLike) {
                retrofitApi.requestLike(id)
            } else {
                retrofitApi.requestDeleteLike(id)
            }
        }

        /**
         * The only list call that returns a Response wrapper. Callers can read the HTTP status and
         * error body instead of receiving an HttpException on a non-2xx reply.
         */
        suspend fun requestPostList(
            postType: String,
            count: Int,
            pagingData: PagingData,
            orderBy: String
        ): Response<CommonResponse> {
            // Takes maxId and offset from PagingData and leaves sinceId unused. A null cursor
            // value is left out of the query string entirely.
            return retrofitApi.requestPostList(
                postType,
                count,
                pagingData.maxId,
                pagingData.offset,
                orderBy
            )
        }

        /**
         * Observable form of GET /v2/search with a mine flag. The boolean is written into the
         * query as "true" or "false".
         */
        fun requestPostTypeByList(
            postType: String,
            count: Int,
            pagingData: PagingData,
            orderBy: String,
            mine: Boolean
        ): Observable<CommonResponse> {
            return retrofitApi.requestPostTypeByList(
                postType,
                count,
                pagingData.maxId,
                pagingData.offset,
                orderBy,
                mine
            )
        }

        /**
         * Suspend form of the same search. orderBy is nullable here, so passing null drops the
         * orderby parameter, and a non-2xx reply surfaces as an HttpException thrown from the
         * call.
         */
        suspend fun getPostTypeByListRemoteByPost(
            postType: String,
            count: Int,
            pagingData: PagingData,
            orderBy: String?,
            mine: Boolean
        ): CommonResponse {
            return retrofitApi.getPostTypeByListRemoteByPost(
                postType,
                count,
                pagingData.maxId,
                pagingData.offset,
                orderBy,
                mine
            )
        }

        /**
         * Suspend and Observable variants (this one and the next) both hit GET /v2/home with only
         * postingType and count, with no paging cursor.
         */
        suspend fun requestCollectPostTypeByList(
            postType: String,
            count: Int
        ): CommonResponse {
            return retrofitApi.requestCollectPostTypeByList(postType, count)
        }

        fun requestCollectPostTypeByList2(
            postType: String,
            count: Int
        ): Observable<CommonResponse> {
            return retrofitApi.requestCollectPostTypeByList2(postType, count)
        }

        /**
         * Loads the combined home payload from /v2/home/all in one request.
         */
        fun requestHome() =
            retrofitApi.requestHome()

        /**
         * A third wrapper over GET /v2/home with the same two query values, this time as a
         * Flowable.
         */
        fun requestCollectList(
            postingType: String,
            count: Int
        ) = retrofitApi.requestCollectList(postingType, count)

        /**
         * Pages comments by maxId alone. PagingData.offset and sinceId are not sent for this
         * endpoint.
         */
        fun requestComments(
            id: Int,
            count: Int,
            pagingData: PagingData
        ) = retrofitApi.requestComments(id, count, pagingData.maxId)

        /**
         * Multipart POST with a text part named "text" and one unnamed file part. The file must
         * already be a complete MultipartBody.Part, because Retrofit takes unnamed parts as they
         * are.
         */
        fun requestSendComment(
            id: Int,
            text: RequestBody,
            files: MultipartBody.Part
        ) = retrofitApi.requestSendComment(id, text, files)

        /**
         * Posts to /v2/comments/{id}/{commentType}, so here id is a comment id, not a posting id.
         * commentType selects the final path segment.
         */
        fun requestSendReply(
            id: Int,
            text: RequestBody,
            files: MultipartBody.Part,
            commentType: String
        ) = retrofitApi.requestSendReply(id, text, files, commentType)

        /**
         * Report title and text travel as query parameters named title and Text, so a POST without
         * a body carries them.
         */
        fun requestCommentReport(
            id: Int,
            title: String,
            text: String
        ) = retrofitApi.requestCommentReport(id, title, text)

        fun requestCommentDelete(id: Int) =
            retrofitApi.requestCommentDelete(id)

        /**
         * PUT to /v2/comments/{id}. imageId is sent as a multipart part named "ids" next to the
         * new text and file.
         */
        fun requestCommentModify(
            id: Int,
            text: RequestBody,
            files: MultipartBody.Part,
            imageId: RequestBody
        ) = retrofitApi.requestCommentModify(id, text, files, imageId)

        /**
         * Looks up users on a posting whose names match q, for the mention list.
         */
        fun requestCommentMention(
            id: Int,
            q: String
        ) =
            retrofitApi.requestCommentMention(id, q)

        /**
         * Both this call and requestCommentsAdopt return CommentsFirstCommentResponse; they differ
         * only in the last path segment (first or adopt).
         */
        fun requestCommentsFirstComment(
            id: Int
        ) =
            retrofitApi.requestCommentsFirstComment(id)

        fun requestCommentsAdopt(
            id: Int
        ) =
            retrofitApi.requestCommentsAdopt(id)

        suspend fun requestQuestion(
            text: RequestBody?,
            files: ArrayList<MultipartBody.Part>?,
            descriptions: ArrayList<RequestBody>?,
            postingType: RequestBody?,
            title: RequestBody?,
            condition: HashMap<String, RequestBody>?
        ): QuestionResponse {
            return retrofitApi.requestQuestion(
                text,
                files,
                descriptions,
                postingType,
                title,
                condition
            )
        }

        /**
         * PUT /v2/postings/{id} with all parts required. ids and descriptions go out as one part
         * per list element, and condition is expanded into one part per map entry.
         */
        fun requestPostModify(
            id: Int,
            text: RequestBody,
            files: ArrayList<MultipartBody.Part>,
            descriptions: ArrayList<RequestBody>,
            ids: ArrayList<RequestBody>,
            title: RequestBody,
            condition: HashMap<String, RequestBody>
        ) = retrofitApi.requestPostModify(id, text, files, descriptions, ids, title, condition)

        /**
         * Keyword search over /v2/search. Note the argument order: count comes first, and the
         * facade takes orderBy before pagingData but forwards maxId and offset ahead of orderBy.
         */
        fun requestHomeCommon(
            count: Int,
            postingType: String,
            orderBy: String,
            pagingData: PagingData,
            word: String
        ) = retrofitApi.requestHomeCommon(
            count,
            postingType,
            orderBy,
            pagingData.maxId,
            pagingData.offset,
            word
        )

        /**
         * The postingType value is sent under the query key "type", not "postingType".
         */
        fun requestSearchRecommended(
            postingType: String
        ) =
            retrofitApi.requestSearchRecommended(postingType)


        /**
         * Autocomplete sends postingType and the typed word as q to /v2/tags/autocomplete.
         */
        fun requestSearchAutoComplete(
            postingType: String,
            word: String
        ) = retrofitApi.requestSearchAutoComplete(postingType, word)

        /**
         * Uses GET /v2/dictionaries/{name}, the same path as requestDictionaryNameToUrl, but
         * parses the reply as SearchDictResponse.
         */
        fun requestSearchDict(
            name: String
        ) =
            retrofitApi.requestSearchDict(name)

        /**
         * Returns only the hit count for a word in one posting type, from /v2/search/count.
         */
        fun requestSearchCount(
            postingType: String,
            word: String
        ) =
            retrofitApi.requestSearchCount(postingType, word)

        fun requestSearchUser(
            q: String
        ) =
            retrofitApi.requestSearchUser(q)

        /**
         * The posting id is passed as a String and placed straight into /v2/postings/{id}.
         */
        fun requestPostDetail(
            id: String
        ) = retrofitApi.requestDetailPost(id)

        /**
         * DELETE on the same path as the detail GET. The reply is parsed into the same
         * CommonDetailResponse type.
         */
        suspend fun requestDeletePostDetail(
            id: String
        ): CommonDetailResponse {
            return retrofitApi.requestDeleteDetailPost(id)
        }

        /*
        `maxId=${T}&count=${num}&offset=${num}&orderby=${string}&sortby=${string}
        */
        suspend fun requestOtherContents(
            id: String,
            offset: String?,
            maxId: String?,
            orderBy: String?,
            count: Int
        ) =
            retrofitApi.requestOtherContents(id, offset, maxId, orderBy, count, "desc")

        /**
         * Fetches the activity data for one posting from /v2/postings/{id}/activity.
         */
        suspend fun requestActivity2Post(
            id: String
        ) =
            retrofitApi.requestActivity2Post(id)

        /**
         * Suspend call; an HTTP error is thrown from the call rather than delivered through an
         * error callback.
         */
        suspend fun requestMyProfile() =
            retrofitApi.requestMyProfile()

        /**
         * Forwards to the same interface method, and so the same /v2/users/history endpoint, as
         * requestUserAccessHistories further down.
         */
        fun requestMyAccessHistory() =
            retrofitApi.requestUserAccessHistories()

        /**
         * The users/me list calls page with maxId and sinceId rather than offset. With PagingData
         * holding maxId "120" and sinceId null, the query becomes postingType, count and maxId=120
         * only.
         */
        fun requestMyLikes(
            postType: String,
            count: Int,
            pagingData: PagingData
        ) = retrofitApi.requestMyLikes(
            postType,
            count,
            pagingData.maxId,
            pagingData.sinceId
        )

        fun requestMyScraps(
            postType: String,
            count: Int,
            pagingData: PagingData
        ) = retrofitApi.requestMyScraps(
            postType,
            count,
            pagingData.maxId,
            pagingData.sinceId
        )

        /**
         * Adds the keyword as q on top of the maxId and sinceId cursor, so a search inside the
         * user's own postings pages the same way.
         */
        fun requestMyPosts(
            postType: String,
            count: Int,
            pagingData: PagingData,
            keyword: String
        ) = retrofitApi.requestMyPostings(
            postType,
            count,
            pagingData.maxId,
            pagingData.sinceId,
            keyword
        )

        fun requestMyComments(
            postType: String,
            count: Int,
            pagingData: PagingData,
            keyword: String
        ) = retrofitApi.requestMyComments(
            postType,
            count,
            pagingData.maxId,
            pagingData.sinceId,
            keyword
        )

        /**
         * Multipart POST that sends the nickname as a part named "nickname" together with the
         * avatar file part in a single request.
         */
        fun requestModifyUserProfile(
            nickname: RequestBody,
            avatar: MultipartBody.Part
        ) = retrofitApi.requestModifyUserProfile(nickname, avatar)

        fun requestModifyUserAvatar(
            avatar: MultipartBody.Part
        ) = retrofitApi.requestModifyUserAvatar(avatar)

        /**
         * The nickname goes in the query string of a POST, not in a body.
         */
        fun requestModifyUserName(nickName: String) =
            retrofitApi.requestModifyUserName(nickName)

        /**
         * The password is form-encoded in the request body as the field "password", unlike the
         * nickname call above.
         */
        fun requestModifyUserPassword(password: String) =
            retrofitApi.requestModifyUserPassword(password)

        /**
         * The notification list pages by maxId and sinceId and returns the parsed
         * NotificationResponse directly, since the call is a suspend function.
         */
        suspend fun requestMyNotifications(
            count: Int,
            pagingData: PagingData
        ) = retrofitApi.requestMyNotificaions(
            count,
            pagingData.maxId,
            pagingData.sinceId
        )

        /**
         * Marks every notification read in one POST without a body.
         */
        suspend fun requestNotificationReadAll() =
            retrofitApi.requestNotificationReadAll()

        fun requestNotificationReadById(id: String) =
            retrofitApi.requestNotificationReadById(id)

        /**
         * Both notification-setting overloads POST to /v2/notifications/setting. Only the body
         * type differs, and Kotlin picks the overload from the argument type.
         */
        fun requestNotificationSetting(notiSetting: NotiSetting) =
            retrofitApi.requestNotificationSetting(notiSetting)

        fun requestNotificationSetting2(notiSetting2: NotiSetting2) =
            retrofitApi.requestNotificationSetting2(notiSetting2)

        fun requestNotificationSettingInfo() =
            retrofitApi.requestNotificationSettingInfo()

        /**
         * Fetches another user's profile by id, using the same ProfileResponse type as the user's
         * own profile.
         */
        suspend fun requestOtherUserProfile(id: String) =
            retrofitApi.requestOtherUserProfile(id)

        /**
         * The facade takes id fourth but forwards it first, because the interface puts the path id
         * ahead of the query values.
         */
        fun requestOtherUserPosts(
            postType: String,
            count: Int,
            pagingData: PagingData,
            id: String,
            keyword: String
        ) = retrofitApi.requestOtherUserPostings(
            id,
            postType,
            count,
            pagingData.maxId,
            pagingData.sinceId,
            keyword
        )

        fun requestOtherUserComments(
            postType: String,
            count: Int,
            pagingData: PagingData,
            id: String,
            keyword: String
        ) = retrofitApi.requestOtherUserComments(
            id,
            postType,
            count,
            pagingData.maxId,
            pagingData.sinceId,
            keyword
        )

        /**
         * Reports a posting with title and Text query parameters, mirroring requestCommentReport,
         * and returns a ScrapResponse.
         */
        fun requestReport(
            id: String,
            title: String,
            text: String
        ) = retrofitApi.requestReport(id, title, text)

        /**
         * Watching and unwatching use POST and DELETE on the same /v2/postings/{id}/watch path.
         */
        fun requestWatch(id: String) = retrofitApi.requestWatch(id)

        fun requestDeleteWatch(id: String) = retrofitApi.requestDeleteWatch(id)

        /**
         * Posting shares and dictionary-word shares both return ShareResponse from their own
         * /share endpoints.
         */
        fun requestShare(id: String) =
            retrofitApi.requestShare(id)

        fun requestShareDictionary(word: String) =
            retrofitApi.requestShareDictionary(word)

        /**
         * Registers the push token entity as a JSON body. The delete call below identifies the
         * device only by a device_id query value.
         */
        fun requestAddPushToken(userPushTokenDto: FcmEntity) =
            retrofitApi.requestAddPushToken(userPushTokenDto)

        fun requestDeletePushToken(deviceId: String) =
            retrofitApi.requestDeletePushToken(deviceId)

        /**
         * Both shop redirect calls put shopType in the path, one under /v2/shops/page and one
         * under /v2/shops/page/goods.
         */
        fun requestShopRedirectUrl(shopType: String) =
            retrofitApi.requestShopRedirectUrl(shopType)

        fun requestShopDetailRedirectUrl(shopType: String) =
            retrofitApi.requestShopDetailRedirectUrl(shopType)

        /**
         * Every query value is non-null here, so an empty offset or maxId is still sent as an
         * empty parameter rather than left out.
         */
        fun requestShopGoods(
            count: Int, shopType: String, orderBy: String,
            offset: String, maxId: String, q: String
        ) = retrofitApi.requestShopGoods(count, shopType, orderBy, offset, maxId, q)

        /**
         * Recommended goods page by offset only, with no maxId.
         */
        fun requestShopGoodsRecommended(count: Int, offset: String) =
            retrofitApi.requestShopGoodsRecommended(count, offset)

        fun requestShopWallet() =
            retrofitApi.requestShopWallet()

        fun requestShopGoodsCount(q: String) =
            retrofitApi.requestShopGoodsCount(q)

        /**
         * Resolves a shop page for a resource id and returns it as ShopUrlResponse.
         */
        fun requestShopPageRedirectUrl(resourceId: String) =
            retrofitApi.requestShopPageRedirectUrl(resourceId)

        fun requestShopUsersProfile() =
            retrofitApi.requestShopUsersProfile()

        /**
         * Shop login goes through the login proxy to /v2/auth/shop/login/{provider}, and the path
         * segment is taken from snsLogInData.nickName as in requestLoginBySNS.
         */
        fun requestShopLoginBySNS(snsLogInData: SNSLogInData) =
            retrofitCreatorLogin.requestShopLogInBySNS(snsLogInData, snsLogInData.nickName)

        fun requestDictionaryNameToUrl(name: String) =
            retrofitApi.requestDictionaryNameToUrl(name)

        /**
         * Runs through the login proxy, so it can be called before a token exists. Both OS type
         * and version are required query values.
         */
        fun requestVersionCheck(osType: String, version: String) =
            retrofitCreatorLogin.requestVersionCheck(osType, version)

        /**
         * The only method that uses the dedicated token proxy. It suspends and returns a
         * UserResponse, throwing on a non-2xx reply.
         */
        suspend fun requestNewAccessToken(refreshToken: RequestNewAccessToken) =
            retrofitNewAccessToken.requestNewAccessToken(refreshToken)

        /**
         * Policy pages are looked up by name through the login proxy and returned as
         * ShopUrlResponse.
         */
        fun requestPolicies(name: String) =
            retrofitCreatorLogin.requestPolicies(name)

        fun requestBanner() =
            retrofitApi.requestBanner()

        /**
         * Notices use the login proxy while requestPopupEvents uses the user proxy, although both
         * return PopupNotificationResponse.
         */
        fun requestPopupNotices() =
            retrofitCreatorLogin.requestPopupNotices()

        fun requestUserAccessHistories() =
            retrofitApi.requestUserAccessHistories()

        /**
         * The blocked user's id goes into the path of /v2/users/block/{blockedUserId}; unblocking
         * below uses DELETE on /v2/users/unblock/{blockedUserId}.
         */
        fun requestUserBlock(blockedUserId: Long) =
            retrofitApi.requestUserBlock(blockedUserId)

        fun requestMyUserBlock() =
            retrofitApi.requestMyUserBlock()

        fun doUnblockUser(id: Long) =
            retrofitApi.doUnblockUser(id)

        /**
         * Returns a bare Retrofit Call. Nothing is sent until the caller runs execute or enqueue,
         * and a Call can be executed only once.
         */
        fun requestThrowStack(requestThrowStack: RequestThrowStack) =
            retrofitCreatorLogin.requestThrowStack(requestThrowStack)

        fun requestPopupEvents() =
            retrofitApi.requestPopupEvents()

        /**
         * Renames the arguments on the wire: referenceId is sent as resourceId and referenceType
         * as resourceType. A null value is left out of the query.
         */
        fun requestPageRedirectUrl(
            referenceId: String,
            referenceType: String
        ) = retrofitApi.requestPageRedirectUrl(referenceId, referenceType)

        fun requestOldQuestionList(oldQuestionLIstEntity: OldQuestionListEntity): Observable<CommonResponse> {
            // mutableMapOf returns an insertion-ordered map, so the query string keeps the order
            // in which the keys are put below.
            val map: MutableMap<String, String> = mutableMapOf()
            map.let {
                it["postingType"] = oldQuestionLIstEntity.postType
                // Numbers and flags are turned into text here, so a count of 20 is sent as
                // count=20.
                it["count"] = oldQuestionLIstEntity.count.toString()
                it["offset"] = oldQuestionLIstEntity.offset
                it["sortby"] = oldQuestionLIstEntity.sortBy
                it["orderby"] = oldQuestionLIstEntity.orderBy
                it["mostComments"] = oldQuestionLIstEntity.mostComments.toString()
                it["maxId"] = oldQuestionLIstEntity.maxId
                it["sinceId"] = oldQuestionLIstEntity.sinceId
                it["day"] = oldQuestionLIstEntity.day.toString()
            }
            // Retrofit URL-encodes each key and value of the map when it builds the request.
            return retrofitApi.requestOldQuestionList(map)
        }


        // 홈 순서 조회 api
        fun requestHomeOrder() =
            retrofitApi.requestHomeOrder()

        /**
         * The user's own adopted items, paged by maxId with a q filter, return the general
         * CommonResponse.
         */
        fun requestGetAdopts(maxId: String, count: Int, q: String) =
            retrofitApi.requestGetAdopts(maxId, count, q)

        /**
         * Same as requestGetAdopts but for another user, with the id placed in the path as a Long.
         */
        fun requestOtherUserGetAdopts(id: Long, maxId: String, count: Int, q: String) =
            retrofitApi.requestOtherUserGetAdopts(id, maxId, count, q)

        //뱃지
        fun requestBadges() =
            retrofitApi.requestBadges()

        /**
         * Reads another user's badges; requestBadges reads the signed-in user's.
         */
        fun requestOtherUserBadges(id: Long) =
            retrofitApi.requestOtherUserBadges(id)

        /**
         * Sends the chosen badge id as a multipart part named "id". A null body leaves the part
         * out of the request.
         */
        fun requestChangeSelectedBadge(id: RequestBody?) =
            retrofitApi.requestChangeSelectedBadge(id)

        //랭킹
        fun requestRanking() =
            retrofitCreatorLogin.requestRanking()

        /**
         * Ranking order uses the same HomeOrderResponse type as the home order call, but goes
         * through the user proxy, while requestRanking uses the login proxy.
         */
        fun requestRankingOrder() =
            retrofitApi.requestRankingOrder()

        /**
         * Creates photos as a multipart POST to /v2/photos. Each file, text and album name becomes
         * its own part, null arguments are left out, and condition is expanded into one part per
         * entry.
         */
        suspend fun postPhotoAlbum(
            files: ArrayList<MultipartBody.Part>?,
            texts: ArrayList<RequestBody>?,
            postingType: RequestBody?,
            albumNames: ArrayList<RequestBody>?,
            condition: HashMap<String, RequestBody>?
        ): PhotoAlbumDetailResponse {

            return retrofitApi.postPhotoAlbum(files, texts, postingType, albumNames, condition)

        }

        /**
         * The photo album detail path nests the album under the user:
         * /v2/photoAlbums/{userId}/{albumId}.
         */
        fun requestPhotoAlbumDetail(
            userId: Int,
            albumId: Int
        ) = retrofitApi.requestPhotoAlbumDetail(userId, albumId)

        /**
         * Replaces a photo's text with a multipart PUT to /v2/photos/{id}.
         */
        fun requestModifyPhotoText(
            id: Int, text: RequestBody
        ) = retrofitApi.modifyPhotoText(id, text)

        /**
         * Sends every photo id as a part named "id", plus the album name and the all flag, as a
         * multipart PUT to /v2/photos/delete.
         */
        fun requestDeletePhotos(
            ids: ArrayList<RequestBody>, albumName: RequestBody, all: RequestBody
        ) = retrofitApi.deletePhotos(ids, albumName, all)

        /**
         * Sends the user id as a query value to /v2/photoAlbums/representPhotos.
         */
        fun requestRepresentPhotos(
            id: Int
        ) = retrofitApi.requestRepresentPhotos(id)

        fun requestPhotoAlbumShare(
            id: Int
        ) = retrofitApi.sharePhotoAlbum(id)

        /**
         * Lists albums for the given user id, sent as the userId query value.
         */
        fun requestPhotoAlbums(
            id: Int
        ) = retrofitApi.requestPhotoAlbums(id)

        /**
         * Album photos page by maxId and offset; orderBy and keyword are forwarded after the
         * cursor values.
         */
        fun requestPhotoAlbumPhotos(
            photoAlbumId: Int,
            count: Int,
            orderBy: String,
            pagingData: PagingData,
            keyword: String
        ) = retrofitApi.requestPhotoAlbumPhotos(
            photoAlbumId,
            count,
            pagingData.maxId,
            pagingData.offset,
            orderBy,
            keyword
        )

        /**
         * Album create and rename send the name as a multipart part named "name"; delete needs
         * only the album id in the path.
         */
        fun createPhotoAlbum(name: RequestBody) =
            retrofitApi.createPhotoAlbum(name)

        fun renamePhotoAlbum(id: Int, name: RequestBody) =
            retrofitApi.renamePhotoAlbum(id, name)

        fun deletePhotoAlbum(id: Int) =
            retrofitApi.deletePhotoAlbum(id)

        /**
         * Overloads are told apart by arity. Three ids build the nested album path, while a single
         * photo id uses /v2/photos/{photoId}.
         */
        fun requestPhotoAlbumPhotoDetail(userId: Int, albumId: Int, photoId: Int) =
            retrofitApi.requestPhotoAlbumPhotoDetail(userId, albumId, photoId)

        fun requestPhotoAlbumPhotoDetail(photoId: Int) =
            retrofitApi.requestPhotoAlbumPhotoDetail(photoId)

        /**
         * Same flag-driven POST or DELETE choice as requestSetLike, but on /v2/photos/{id}/like.
         */
        fun requestSetLikePhoto(id: Int, isLike: Boolean) =
            if (isLike) retrofitApi.requestLikePhoto(id)
            else retrofitApi.requestDeleteLikePhoto(id)

        /**
         * Photo reports reuse the title and Text query pattern of posting reports.
         */
        fun requestReportPhoto(
            id: String,
            title: String,
            text: String
        ) = retrofitApi.requestReportPhoto(id, title, text)

        /**
         * Moves photos between albums. Each id becomes a part named "id", and the source album,
         * target album and all flag follow as single parts.
         */
        fun movePhotos(
            photoIds: ArrayList<RequestBody>,
            beforeAlbumName: RequestBody,
            afterAlbumName: RequestBody,
            all: RequestBody
        ) = retrofitApi.movePhotos(photoIds, beforeAlbumName, afterAlbumName, all)

        /**
         * Copies photos into possibly several albums: afterAlbumNames produces one
         * "afterAlbumNames" part per element.
         */
        fun copyPhotos(
            photoIds: ArrayList<RequestBody>,
            currentAlbumName: RequestBody,
            afterAlbumNames: ArrayList<RequestBody>,
            all: RequestBody
        ) = retrofitApi.copyPhotos(photoIds, currentAlbumName, afterAlbumNames, all)

        fun getPopularWriters() =
            retrofitApi.getPopularWriters()


        /**
         * Searches photo writers through /v2/search/writerUsers with maxId and offset from
         * PagingData.
         */
        fun requestPhotoWriters(
            count: Int,
            orderBy: String,
            pagingData: PagingData,
            keyword: String
        ) =
            retrofitApi.requestPhotoAlbumWriters(
                count,
                pagingData.maxId,
                pagingData.offset,
                orderBy,
                keyword
            )

        /**
         * Returns only the number of photos in one album.
         */
        fun requestPhotoCountByAlbumId(
            albumId: Int
        ) = retrofitApi.requestPhotoCountByAlbumId(albumId)

    }


    /**
     * Retrofit proxy contract shared by all three clients. Each method maps to one HTTP call.
     * Observable and Flowable methods send nothing until subscribed. Suspend methods run when
     * called and throw HttpException on non-2xx replies, except where the return type is Response.
     */
    interface ApiServiceImpl {
        companion object {
            /**
             * Must be a const because annotation arguments have to be compile-time constants.
             * PRE_URL + "/users/me" gives the same "/v2/users/me" as the literal paths used
             * elsewhere.
             */
            const val PRE_URL = "/v2"
        }

        /**
         * Paths start with "/", so Retrofit resolves them against the host of the client's base
         * URL and replaces any path that base URL carries.
         */
        @POST("/v2/auth/join")
        fun requestSignUp(
            @Body data: SignUpData
        ): Observable<UserResponse>

        /**
         * A null userName makes Retrofit leave out the nickName parameter, so the request becomes
         * a bare GET /v2/auth/users.
         */
        @GET("/v2/auth/users")
        fun checkDupNickname(@Query("nickName") userName: String?): Observable<CommonDefaultResponse>

        // 중복 이메일 확인
        @GET("/v2/auth/users")
        fun checkEmail(@Query("email") email: String?): Observable<CommonDefaultResponse>

        @POST("/v2/auth/key")
        fun checkEmailCode(
            @Body data: EmailCode
        ): Observable<UserResponse>

        /**
         * The provider fills {provider}. A null value makes Retrofit throw
         * IllegalArgumentException before any request is sent.
         */
        @POST("/v2/auth/join/{provider}")
        fun requestSignUpBySNS(@Body data: SNSSignUpData, @Path("provider") provider: String?): Observable<UserResponse>

        @POST("/v2/auth/mail")
        fun requestEmailCode(
            @Body data: ReqEmailCode
        ): Observable<CommonDefaultResponse>

        /**
         * Annotation built from the constant, which resolves to DELETE /v2/users/me.
         */
        @DELETE(PRE_URL + "/users/me")
        fun requestSignOut(@Query("reason") reason: String): Observable<CommonDefaultResponse>

        @POST(PRE_URL + "/auth/phone")
        fun requestPhoneCode(@Body data: PhoneCode): Observable<CommonDefaultResponse>

        @POST("/v2/auth/login")
        fun requestEmailLogin(
            @Body data: EmailLoginData
        ): Observable<UserResponse>

        @POST("/v2/auth/login/phone")
        fun requestPhoneLogin(@Body data: PhoneLoginData): Observable<UserResponse>

        @POST("/v2/auth/login/{provider}")
        fun requestLogInBySNS(
            @Body data: SNSLogInData,
            @Path("provider") provider: String?
        ): Observable<UserResponse>

        @GET("/v2/auth/users/password/reset")
        fun requestFindPassword(@Query("email") email: String?): Observable<CommonDefaultResponse>

        /**
         * Path has no PRE_URL constant but the same /v2 prefix. It returns a ProfileResponse, not
         * a UserResponse as the login endpoints do.
         */
        @POST("/v2/modify/providers/{provider}")
        fun requestLogInBySNSChange(
            @Body data: SNSLogInData,
            @Path("provider") provider: String?
        ): Observable<ProfileResponse>

        @POST(PRE_URL + "/modify/providers/mail")
        fun checkEmailSnsCode(
            @Body data: EmailSnsChangeCode
        ): Observable<ProfileResponse>

        @POST(PRE_URL + "/modify/providers/mail/auth")
        fun requestSignUpSnsChange(@Body data: SignUpData): Observable<ProfileResponse>

        //프로필 변경 api
        @POST(PRE_URL + "/profile")
        fun requestChangeProfile(@Body data: ProfileChange): Flowable<ProfileResponse>

        @POST(PRE_URL + "/users/me/mail")
        fun requestEmailCert(@Body data: ProfileEmailCert): Flowable<ProfileResponse>

        @POST(PRE_URL + "/users/me/auth/mail")
        fun requestProfileManagerEmailCode(@Body data: RequestEmailCode): Flowable<CommonDefaultResponse>

        @POST(PRE_URL + "/password")
        fun requestChangePassword(@Body data: ProfileChangePassword): Flowable<ProfileResponse>

        @POST(PRE_URL + "/users/me/phone")
        fun requestPhoneNumCert(@Body data: ProfilePhoneNumCert): Flowable<ProfileResponse>

        @POST(PRE_URL + "/users/me/auth/phone")
        fun requestProfileManagerPhoneCode(@Body data: RequestPhoneCode): Flowable<CommonDefaultResponse>

        @POST("/v2/users/me/avatar")
        @Multipart
        fun requestModifyUserAvatar(@Part avatar: MultipartBody.Part): Observable<ProfileResponse>

        @POST("/v2/users/me/name")
        fun requestModifyUserName(@Query("nickName") nickName: String): Observable<ProfileResponse>

        @POST("/v2/users/me/password")
        @FormUrlEncoded
        fun requestModifyUserPassword(@Field("password") password: String): Observable<ProfileResponse>

        /**
         * Mixes a named RequestBody part with a prebuilt file part in one multipart request.
         */
        @POST("/v2/users/me")
        @Multipart
        fun requestModifyUserProfile(
            @Part("nickname") nickname: RequestBody,
            @Part avatar: MultipartBody.Part
        ): Observable<ProfileResponse>


        /**
         * The users/me list endpoints take nullable cursors, and a null maxId or sinceId is left
         * out of the query.
         */
        @GET("/v2/users/me/likes")
        fun requestMyLikes(
            @Query("postingType") postType: String,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("sinceId") sinceId: String?
        ): Observable<CommonMyResponse>

        @GET("/v2/users/me/scraps")
        fun requestMyScraps(
            @Query("postingType") postType: String,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("sinceId") sinceId: String?
        ): Observable<CommonMyResponse>

        @GET("/v2/users/me/postings")
        fun requestMyPostings(
            @Query("postingType") postType: String,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("sinceId") sinceId: String?,
            @Query("q") keyword: String?
        ): Observable<CommonMyResponse>

        /**
         * Same query as the own-postings list, with the other user's id placed in the path.
         */
        @GET("/v2/users/{id}/postings")
        fun requestOtherUserPostings(
            @Path("id") id: String?,
            @Query("postingType") postType: String,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("sinceId") sinceId: String?,
            @Query("q") keyword: String?
        ): Observable<CommonMyResponse>

        @GET("/v2/users/me/comments")
        fun requestMyComments(
            @Query("postingType") postType: String,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("sinceId") sinceId: String?,
            @Query("q") keyword: String?
        ): Observable<CommonMyResponse>

        @GET("/v2/users/{id}/comments")
        fun requestOtherUserComments(
            @Path("id") id: String?,
            @Query("postingType") postType: String,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("sinceId") sinceId: String?,
            @Query("q") keyword: String?
        ): Observable<CommonMyResponse>

        /**
         * The token entity is serialised as the JSON body, and the reply is parsed as
         * SearchDictResponse.
         */
        @POST("/v2/notifications/token")
        fun requestAddPushToken(
            @Body userPushTokenDto: FcmEntity
        ): Observable<SearchDictResponse>

        @DELETE("/v2/notifications/token")
        fun requestDeletePushToken(
            @Query("device_id") deviceId: String
        ): Observable<SearchDictResponse>


        /**
         * Suspend method whose reply body is returned as NotificationResponse.
         */
        @GET("/v2/notifications")
        suspend fun requestMyNotificaions(
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("sinceId") sinceId: String?
        ): NotificationResponse

        @POST("/v2/notifications/markRead")
        suspend fun requestNotificationReadAll(): CommonDefaultResponse

        @POST("/v2/notifications/{id}/markRead")
        fun requestNotificationReadById(@Path("id") id: String): Observable<CommonDefaultResponse>

        @GET("/v2/notifications/setting")
        fun requestNotificationSettingInfo(): Observable<NotiSettingResponse>

        /**
         * Two declarations share this POST path and differ only in body type, so the server
         * receives whichever settings shape the caller picks.
         */
        @POST("/v2/notifications/setting")
        fun requestNotificationSetting(@Body noti: NotiSetting): Observable<NotiSettingResponse>

        @POST("/v2/notifications/setting")
        fun requestNotificationSetting2(@Body noti: NotiSetting2): Observable<NotiSettingResponse>

        /**
         * Suspend and Observable declarations of the same GET /v2/home; the later
         * requestCollectList is a third, Flowable form.
         */
        @GET("/v2/home")
        suspend fun requestCollectPostTypeByList(
            @Query("postingType") postType: String,
            @Query("count") count: Int
        ): CommonResponse

        @GET("/v2/home")
        fun requestCollectPostTypeByList2(
            @Query("postingType") postType: String,
            @Query("count") count: Int
        ): Observable<CommonResponse>

        /**
         * orderBy is non-null here, so orderby is always present in the query;
         * getPostTypeByListRemoteByPost below allows it to be left out.
         */
        @GET("/v2/search")
        fun requestPostTypeByList(
            @Query("postingType") postType: String,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("offset") offset: String?,
            @Query("orderby") orderBy: String,
            @Query("mine") mine: Boolean
        ): Observable<CommonResponse>

        @GET("/v2/search")
        suspend fun getPostTypeByListRemoteByPost(
            @Query("postingType") postType: String,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("offset") offset: String?,
            @Query("orderby") orderBy: String?,
            @Query("mine") mine: Boolean
        ): CommonResponse

        /**
         * Wrapping the result in Response keeps a non-2xx reply from being thrown, and body() is
         * null in that case.
         */
        @GET("/v2/search")
        suspend fun requestPostList(
            @Query("postingType") postType: String,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("offset") offset: String?,
            @Query("orderby") orderBy: String
        ): Response<CommonResponse>

        @GET("/v2/home/all")
        fun requestHome(): Observable<HomeResponse>

        @GET("/v2/home")
        fun requestCollectList(
            @Query("postingType") postingType: String,
            @Query("count") count: Int
        ): Flowable<CommonResponse>

        @GET("/v2/postings/{id}/comments")
        fun requestComments(
            @Path("id") id: Int,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?
        ): Flowable<CommentsResponse>

        /**
         * Comment creation sends one text part and exactly one file part per request.
         */
        @POST("/v2/postings/{id}/comments")
        @Multipart
        fun requestSendComment(
            @Path("id") id: Int,
            @Part("text") text: RequestBody,
            @Part files: MultipartBody.Part
        ): Flowable<CommentsSendResponse>

        /**
         * PUT /v2/comments/{id}: the image id is sent as a multipart part named "ids".
         */
        @PUT("/v2/comments/{id}")
        @Multipart
        fun requestCommentModify(
            @Path("id") id: Int,
            @Part("text") text: RequestBody,
            @Part files: MultipartBody.Part,
            @Part("ids") imageId: RequestBody
        ): Flowable<CommentsSendResponse>

        /**
         * Two path parameters: {id} and {commentType} are both filled before the request is sent.
         */
        @POST("/v2/comments/{id}/{commentType}")
        @Multipart
        fun requestSendReply(
            @Path("id") id: Int,
            @Part("text") text: RequestBody,
            @Part files: MultipartBody.Part,
            @Path("commentType") commentType: String
        ): Flowable<CommentsSendResponse>

        // 답변자 멘션
        @GET("/v2/postings/{id}/users")
        fun requestCommentMention(
            @Path("id") id: Int,
            @Query("q") q: String
        ): Flowable<CommentMentionResponse>

        /**
         * Fetches a posting's first comment from /v2/postings/{id}/comments/first.
         */
        @GET("/v2/postings/{id}/comments/first")
        fun requestCommentsFirstComment(@Path("id") id: Int): Flowable<CommentsFirstCommentResponse>

        @GET("/v2/postings/{id}/comments/adopt")
        fun requestCommentsAdopt(@Path("id") id: Int): Flowable<CommentsFirstCommentResponse>

        /**
         * POST without a body; the report content is carried only by the title and Text query
         * values.
         */
        @POST("/v2/comments/{id}/report")
        fun requestCommentReport(
            @Path("id") id: Int,
            @Query("title") title: String,
            @Query("Text") text: String
        ): Flowable<ScrapResponse>

        @DELETE("/v2/comments/{id}")
        fun requestCommentDelete(@Path("id") id: Int): Flowable<CommentsSendResponse>

        /**
         * Argument order here must match the facade exactly, because Retrofit binds parts by
         * parameter position, not by name.
         */
        @Multipart
        @POST("/v2/postings")
        suspend fun requestQuestion(
            @Part("text") text: RequestBody?,
            @Part files: ArrayList<MultipartBody.Part>?,
            @Part("descriptions") descriptions: ArrayList<RequestBody>?,
            @Part("postingType") postingType: RequestBody?,
            @Part("title") title: RequestBody?,
            @PartMap condition: HashMap<String, RequestBody>?
        ): QuestionResponse

        /**
         * Non-null counterpart of requestQuestion for editing, with "ids" parts listing the
         * existing images to keep or change alongside new files.
         */
        @Multipart
        @PUT("/v2/postings/{id}")
        fun requestPostModify(
            @Path("id") id: Int,
            @Part("text") text: RequestBody,
            @Part files: ArrayList<MultipartBody.Part>,
            @Part("descriptions") descriptions: ArrayList<RequestBody>,
            @Part("ids") ids: ArrayList<RequestBody>,
            @Part("title") title: RequestBody,
            @PartMap condition: HashMap<String, RequestBody>
        ): Flowable<QuestionResponse>

        /**
         * Shares /v2/search with the other list calls but adds the search word as q.
         */
        @GET("/v2/search")
        fun requestHomeCommon(
            @Query("count") count: Int,
            @Query("postingType") postingType: String,
            @Query("orderby") orderby: String,
            @Query("maxId") maxId: String?,
            @Query("offset") offset: String?,
            @Query("q") word: String
        ): Flowable<CommonResponse>

        /**
         * The recommended-tags endpoint reads the posting type from the query key "type".
         */
        @GET("/v2/tags/recommended")
        fun requestSearchRecommended(
            @Query("type") postingType: String
        ): Flowable<SearchWordResponse>

        @GET("/v2/tags/autocomplete")
        fun requestSearchAutoComplete(
            @Query("postingType") postingType: String,
            @Query("q") word: String
        ): Flowable<SearchWordResponse>

        /**
         * Dictionary lookup by name in the path, parsed as SearchDictResponse.
         */
        @GET("/v2/dictionaries/{name}")
        fun requestSearchDict(
            @Path("name") name: String
        ): Flowable<SearchDictResponse>

        @GET("/v2/search/count")
        fun requestSearchCount(
            @Query("postingType") postingType: String,
            @Query("q") word: String?
        ): Flowable<SearchCountResponse>

        @GET("/v2/search/users")
        fun requestSearchUser(
            @Query("q") q: String
        ): Flowable<SearchUserResponse>

        @GET("/v2/postings/{id}")
        fun requestDetailPost(
            @Path("id") id: String
        ): Observable<CommonDetailResponse>

        @DELETE("/v2/postings/{id}")
        suspend fun requestDeleteDetailPost(
            @Path("id") id: String
        ): CommonDetailResponse

        /**
         * sortby is required here, and the facade always fills it with "desc".
         */
        @GET("/v2/postings/{id}/similarContent")
        suspend fun requestOtherContents(
            @Path("id") id: String,
            @Query("offset") offset: String?,
            @Query("maxId") maxId: String?,
            @Query("orderby") orderby: String?,
            @Query("count") count: Int,
            @Query("sortby") sortby: String
        ): CommonResponse

        @GET("/v2/postings/{id}/activity")
        suspend fun requestActivity2Post(
            @Path("id") id: String
        ): Activity2PostResponse

        @GET("/v2/users/me")
        suspend fun requestMyProfile(): ProfileResponse

        @GET("/v2/users/history")
        fun requestUserAccessHistories(): Observable<UserAccessHistoryResponse>

        @GET("/v2/users/{id}")
        suspend fun requestOtherUserProfile(@Path("id") id: String): ProfileResponse

        @POST("/v2/postings/{id}/watch")
        fun requestWatch(@Path("id") id: String): Observable<CommonDefaultResponse>

        @DELETE("/v2/postings/{id}/watch")
        fun requestDeleteWatch(@Path("id") id: String): Observable<CommonDefaultResponse>

        @POST("/v2/postings/{id}/share")
        fun requestShare(
            @Path("id") id: String
        ): Observable<ShareResponse>

        @POST("/v2/dictionaries/{word}/share")
        fun requestShareDictionary(
            @Path("word") word: String
        ): Observable<ShareResponse>

        /**
         * POST report for a posting, with title and Text as query values.
         */
        @POST("/v2/postings/{id}/report")
        fun requestReport(
            @Path("id") id: String,
            @Query("title") title: String,
            @Query("Text") text: String
        ): Observable<ScrapResponse>

        @POST("/v2/postings/{id}/like")
        fun requestLike(@Path("id") id: Int): Observable<ScrapResponse>

        @DELETE("/v2/postings/{id}/like")
        fun requestDeleteLike(@Path("id") id: Int): Observable<ScrapResponse>

        /**
         * POST and DELETE on /v2/postings/{id}/scrap. The two DELETE declarations below differ
         * only in being suspend or Flowable.
         */
        @POST("/v2/postings/{id}/scrap")
        fun requestScrap(@Path("id") id: Int): Flowable<ScrapResponse>

        @DELETE("/v2/postings/{id}/scrap")
        suspend fun requestDeleteScrapCoroutine(@Path("id") id: Int): ScrapResponse

        @DELETE("/v2/postings/{id}/scrap")
        fun requestDeleteScrap(@Path("id") id: Int): Flowable<ScrapResponse>

        @GET("/v2/home/order")
        fun requestHomeOrder(): Observable<HomeOrderResponse>

        @GET("/v2/shops/page/{shopType}")
        fun requestShopRedirectUrl(
            @Path("shopType") shopType: String?
        ): Observable<ShopUrlResponse>

        @GET("/v2/shops/page/goods/{shopType}")
        fun requestShopDetailRedirectUrl(
            @Path("shopType") shopType: String?
        ): Observable<ShopUrlResponse>

        /**
         * Every query value is non-null, so each one is always written into the query string.
         */
        @GET("/v2/shops/goods")
        fun requestShopGoods(
            @Query("count") count: Int,
            @Query("shopType") shopType: String,
            @Query("orderby") orderby: String,
            @Query("offset") offset: String,
            @Query("maxId") maxId: String,
            @Query("q") q: String
        ): Flowable<ShopGoodsResponse>

        @GET("/v2/shops/goods/recommended")
        fun requestShopGoodsRecommended(
            @Query("count") count: Int,
            @Query("offset") offset: String
        ): Flowable<ShopGoodsResponse>

        @GET("/v2/shops/wallet")
        fun requestShopWallet(): Observable<ShopWalletResponse>

        @GET("/v2/shops/goods/count")
        fun requestShopGoodsCount(
            @Query("q") q: String
        ): Flowable<SearchCountResponse>

        @GET("/v2/shops/page/redirect")
        fun requestShopPageRedirectUrl(
            @Query("resourceId") resourceId: String
        ): Observable<ShopUrlResponse>

        @GET("/v2/shops/users/me")
        fun requestShopUsersProfile(): Observable<ProfileResponse>

        /**
         * Shop login path differs from the regular SNS login path only by the /shop segment.
         */
        @POST("/v2/auth/shop/login/{provider}")
        fun requestShopLogInBySNS(
            @Body data: SNSLogInData,
            @Path("provider") provider: String?
        ): Observable<UserResponse>

        @GET("/v2/dictionaries/{name}")
        fun requestDictionaryNameToUrl(@Path("name") name: String): Observable<DictionaryResponse>

        @GET("/v2/notices/apps/release")
        fun requestVersionCheck(
            @Query("osType") osType: String,
            @Query("version") version: String
        ): Observable<VersionResponse>

        /**
         * Posts the refresh token body and returns a fresh UserResponse. It is declared suspend
         * and served by the dedicated token proxy.
         */
        @POST("/v2/auth/token")
        suspend fun requestNewAccessToken(@Body refreshToken: RequestNewAccessToken): UserResponse

        @GET("/v2/policies/page/{name}")
        fun requestPolicies(@Path("name") name: String): Observable<ShopUrlResponse>

        @GET("/v2/banners")
        fun requestBanner(): Observable<BannerResponse>

        @GET("/v2/notices")
        fun requestPopupNotices(): Observable<PopupNotificationResponse>

        @GET("/v2/events")
        fun requestPopupEvents(): Observable<PopupNotificationResponse>

        @GET("/v2/users/block/list")
        fun requestMyUserBlock(): Observable<UserBlockListingResponse>

        /**
         * Nullable Long in a path parameter: a null id makes Retrofit throw
         * IllegalArgumentException instead of sending the request.
         */
        @POST("/v2/users/block/{blockedUserId}")
        fun requestUserBlock(@Path("blockedUserId") blockedUserId: Long?): Observable<UserBlockResponse>

        @DELETE("/v2/users/unblock/{blockedUserId}")
        fun doUnblockUser(@Path("blockedUserId") id: Long?): Observable<CommonDefaultResponse>

        /**
         * Plain Call return type, so no RxJava or coroutine adapter is involved for this endpoint.
         */
        @POST("/v2/logs")
        fun requestThrowStack(@Body requestThrowStack: RequestThrowStack): Call<BaseResponse>

        @GET("/v2/page/redirect")
        fun requestPageRedirectUrl(
            @Query("resourceId") referenceId: String?,
            @Query("resourceType") referenceType: String?
        ): Observable<ShopUrlResponse>

        @GET(PRE_URL + "/search")
        fun requestOldQuestionList(
            @QueryMap option: Map<String, String>
        ): Observable<CommonResponse>

        @GET("/v2/users/me/adopts")
        fun requestGetAdopts(@Query("maxId") maxId: String?, @Query("count") count: Int, @Query("q") q: String): Observable<CommonResponse>

        @GET("/v2/users/{id}/adopts")
        fun requestOtherUserGetAdopts(
            @Path("id") id: Long,
            @Query("maxId") maxId: String?,
            @Query("count") count: Int,
            @Query("q") q: String
        ): Observable<CommonResponse>

        @GET("/v2/users/me/badges")
        fun requestBadges(): Observable<BadgeResponse>

        @GET("/v2/users/{id}/badges")
        fun requestOtherUserBadges(@Path("id") id: Long): Observable<BadgeResponse>

        /**
         * The badge id travels as a multipart part named "id".
         */
        @Multipart
        @POST("/v2/users/me/badges/representBadge")
        fun requestChangeSelectedBadge(@Part("id") id: RequestBody?): Observable<BadgeResponse>

        // 랭킹 API
        @GET("/v2/rankings")
        fun requestRanking(): Observable<RankingResponse>

        @GET("/v2/rankings/order")
        fun requestRankingOrder(): Observable<HomeOrderResponse>

        /**
         * Multipart create for photos, mirroring requestQuestion's layout with texts and
         * albumNames as repeated named parts.
         */
        @Multipart
        @POST(PRE_URL + "/photos")
        suspend fun postPhotoAlbum(
            @Part files: ArrayList<MultipartBody.Part>?,
            @Part("texts") texts: ArrayList<RequestBody>?,
            @Part("postingType") postingType: RequestBody?,
            @Part("albumNames") albumNames: ArrayList<RequestBody>?,
            @PartMap condition: HashMap<String, RequestBody>?
        ): PhotoAlbumDetailResponse


        @GET(PRE_URL + "/photoAlbums/{userId}/{albumId}")
        fun requestPhotoAlbumDetail(
            @Path("userId") userId: Int,
            @Path("albumId") albumId: Int
        ): Observable<PhotoAlbumDetailResponse>

        @Multipart
        @PUT(PRE_URL + "/photos/{id}")
        fun modifyPhotoText(
            @Path("id") id: Int,
            @Part("text") text: RequestBody
        ): Observable<ModifyPhotoResponse>

        /**
         * Uses PUT to /v2/photos/delete, not DELETE, because the ids travel as multipart parts in
         * the body.
         */
        @Multipart
        @PUT(PRE_URL + "/photos/delete")
        fun deletePhotos(
            @Part("id") ids: ArrayList<RequestBody>,
            @Part("albumName") albumName: RequestBody,
            @Part("all") all: RequestBody
        ): Observable<PhotoAlbumDetailResponse>

        /**
         * The user id is a query value here, not a path segment as in the album detail path.
         */
        @GET(PRE_URL + "/photoAlbums/representPhotos")
        fun requestRepresentPhotos(@Query("userId") id: Int): Observable<PhotoAlbumDetailResponse>

        @POST(PRE_URL + "/photoAlbums/{id}/share")
        fun sharePhotoAlbum(
            @Path("id") id: Int
        ): Observable<ShareResponse>

        @GET(PRE_URL + "/photoAlbums")
        fun requestPhotoAlbums(@Query("userId") id: Int): Observable<PhotoAlbumsResponse>

        /**
         * A null maxId, offset, orderBy or keyword is left out of the query.
         */
        @GET(PRE_URL + "/photoAlbums/{photoAlbumId}")
        fun requestPhotoAlbumPhotos(
            @Path("photoAlbumId") photoAlbumId: Int,
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("offset") offset: String?,
            @Query("orderby") orderBy: String?,
            @Query("q") keyword: String?
        ): Observable<PhotoAlbumDetailResponse>

        @Multipart
        @POST(PRE_URL + "/photoAlbums")
        fun createPhotoAlbum(@Part("name") name: RequestBody): Observable<CreatePhotoAlbumResponse>

        @Multipart
        @PUT(PRE_URL + "/photoAlbums/{id}")
        fun renamePhotoAlbum(
            @Path("id") id: Int,
            @Part("name") name: RequestBody
        ): Observable<CommonDefaultResponse>

        @DELETE(PRE_URL + "/photoAlbums/{id}")
        fun deletePhotoAlbum(@Path("id") id: Int): Observable<CommonDefaultResponse>

        /**
         * Two methods share this name. This one takes three path ids; the next takes only the
         * photo id.
         */
        @GET(PRE_URL + "/photoAlbums/{userId}/{albumId}/{photoId}")
        fun requestPhotoAlbumPhotoDetail(
            @Path("userId") userId: Int,
            @Path("albumId") albumId: Int,
            @Path("photoId") photoId: Int
        ): Observable<PhotoAlbumPhotoDetailResponse>

        @GET(PRE_URL + "/photos/{photoId}")
        fun requestPhotoAlbumPhotoDetail(
            @Path("photoId") photoId: Int
        ): Observable<PhotoAlbumPhotoDetailResponse>

        @POST(PRE_URL + "/photos/{id}/like")
        fun requestLikePhoto(@Path("id") id: Int): Observable<ScrapResponse>

        @DELETE(PRE_URL + "/photos/{id}/like")
        fun requestDeleteLikePhoto(@Path("id") id: Int): Observable<ScrapResponse>

        @POST(PRE_URL + "/photos/{id}/report")
        fun requestReportPhoto(
            @Path("id") id: String,
            @Query("title") title: String,
            @Query("Text") text: String
        ): Observable<ScrapResponse>

        /**
         * PUT /v2/photos/move with repeated "id" parts plus before and after album names and an
         * all flag.
         */
        @Multipart
        @PUT(PRE_URL + "/photos/move")
        fun movePhotos(
            @Part("id") photoIds: ArrayList<RequestBody>,
            @Part("beforeAlbumName") beforeAlbumName: RequestBody,
            @Part("afterAlbumName") afterAlbumName: RequestBody,
            @Part("all") all: RequestBody
        ): Observable<PhotoAlbumDetailResponse>

        /**
         * PUT /v2/photos/copy with repeated "id" parts and repeated "afterAlbumNames" parts, so
         * one request can copy into several albums.
         */
        @Multipart
        @PUT(PRE_URL + "/photos/copy")
        fun copyPhotos(
            @Part("id") photoIds: ArrayList<RequestBody>,
            @Part("currentAlbumName") currentAlbumName: RequestBody,
            @Part("afterAlbumNames") afterAlbumNames: ArrayList<RequestBody>,
            @Part("all") all: RequestBody
        ): Observable<PhotoAlbumDetailResponse>

        @GET(PRE_URL + "/photos/popularWriters")
        fun getPopularWriters(): Observable<PopularWriterResponse>

        /**
         * Writer search lives under /v2/search/writerUsers and returns PhotoWriterResponse.
         */
        @GET(PRE_URL + "/search/writerUsers")
        fun requestPhotoAlbumWriters(
            @Query("count") count: Int,
            @Query("maxId") maxId: String?,
            @Query("offset") offset: String?,
            @Query("orderby") orderBy: String?,
            @Query("q") keyword: String?
        ): Observable<PhotoWriterResponse>

        /**
         * The album id in the path selects the album whose photo count is returned.
         */
        @GET(PRE_URL + "/photoAlbums/{albumId}/photoCount")
        fun requestPhotoCountByAlbumId(
            @Path("albumId") albumId: Int
        ): Observable<PhotoCountByAlbumResponse>

    }
}
