/*
 * Gives the app's user-account features (sign-up, login, verification codes, profile edits, push
 * tokens, blocking, reports, badges, notices) a remote source by forwarding every call to the
 * ApiService singleton. Most methods hand back ApiService's Observable or Flowable unchanged, so
 * subscribing to that stream decides when work happens and where errors surface. getMyProfile is
 * the one suspend method; it returns a Resource built by ResponseHandler. Several list and report
 * getters return a nullable Observable and give null if building the request throws.
 * setAccessToken and setLoginRetrofit pass state into ApiService, which every other method here
 * then calls.
 */
package com.qualevel.moyamo.data.remote.user

import android.content.Context

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.FcmEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.request.ProfileEmailCert
import com.qualevel.moyamo.data.model.request.ProfilePhoneNumCert
import com.qualevel.moyamo.data.model.request.RequestEmailCode
import com.qualevel.moyamo.data.model.request.RequestPhoneCode
import com.qualevel.moyamo.data.model.response.BadgeResponse
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.CommonMyResponse
import com.qualevel.moyamo.data.model.response.CommonResponse
import com.qualevel.moyamo.data.model.response.PopupNotificationResponse
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.ScrapResponse
import com.qualevel.moyamo.data.model.response.SearchDictResponse
import com.qualevel.moyamo.data.model.response.ShopUrlResponse
import com.qualevel.moyamo.data.model.response.UserAccessHistoryResponse
import com.qualevel.moyamo.data.model.response.UserBlockListingResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.data.model.response.UserResponse
import com.qualevel.moyamo.data.model.response.VersionResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.ResponseHandler
import com.qualevel.moyamo.data.repository.user.EmailCode
import com.qualevel.moyamo.data.repository.user.EmailLoginData
import com.qualevel.moyamo.data.repository.user.EmailSnsChangeCode
import com.qualevel.moyamo.data.repository.user.PhoneCode
import com.qualevel.moyamo.data.repository.user.PhoneLoginData
import com.qualevel.moyamo.data.repository.user.ReqEmailCode
import com.qualevel.moyamo.data.repository.user.SNSLogInData
import com.qualevel.moyamo.data.repository.user.SNSSignUpData
import com.qualevel.moyamo.data.repository.user.SignUpData
import com.qualevel.moyamo.data.repository.user.UserDataSource
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Only setAccessToken carries override, so each other method is reachable only through a reference
 * typed as UserRemoteDataSource, not as UserDataSource.
 */
class UserRemoteDataSource : UserDataSource {

    /**
     * One handler per instance, used only by getMyProfile to turn a result or a caught exception
     * into a Resource.
     */
    private val responseHandler = ResponseHandler()

    /**
     * Nothing is stored on this object; the token and context go to ApiService, so they are shared
     * with every instance and every later call.
     */
    override fun setAccessToken(accessToken: String, context: Context) {
        ApiService.setAccessToken(accessToken, context)
    }

    /**
     * Like setAccessToken, this only changes ApiService's state, so its effect reaches all callers
     * of ApiService, not just this instance.
     */
    fun setLoginRetrofit(context: Context) {
        ApiService.setLoginRetrofit(context)
    }

    fun checkDupNickname(
        userName: String
    ): Observable<CommonDefaultResponse> {
        return ApiService.checkDupNickname(userName)
    }

    fun checkEmail(email: String): Observable<CommonDefaultResponse> {
        return ApiService.checkEmail(email)
    }

    fun requestSignUp(signUpData: SignUpData): Observable<UserResponse> {
        return ApiService.requestSignUp(signUpData)
    }

    fun requestSignUpBySNS(snsSignUpData: SNSSignUpData): Observable<UserResponse> {
        return ApiService.requestSignUpBySNS(snsSignUpData)
    }

    fun checkEmailCode(emailCode: EmailCode): Observable<UserResponse> {
        return ApiService.checkEmailCode(emailCode)
    }

    fun requestEmailLogin(emailLoginData: EmailLoginData): Observable<UserResponse> {
        return ApiService.requestEmailLogin(emailLoginData)
    }

    /**
     * Overloaded with the Flowable version below; Kotlin picks between them by argument type,
     * PhoneCode here and RequestPhoneCode there.
     */
    fun requestPhoneCode(phoneCode: PhoneCode): Observable<CommonDefaultResponse> {
        return ApiService.requestPhoneCode(phoneCode)
    }

    fun requestPhoneLogin(phoneLoginData: PhoneLoginData): Observable<UserResponse> {
        return ApiService.requestPhoneLogin(phoneLoginData)
    }

    fun requestLoginBySNS(snsLogInData: SNSLogInData): Observable<UserResponse> {
        return ApiService.requestLoginBySNS(snsLogInData)
    }

    fun requestShopLoginBySNS(snsLogInData: SNSLogInData): Observable<UserResponse> {
        return ApiService.requestShopLoginBySNS(snsLogInData)
    }

    /**
     * Overloaded by argument type: a ReqEmailCode selects this Observable version, while a
     * RequestEmailCode selects the Flowable version further down.
     */
    fun requestEmailCode(reqEmailCode: ReqEmailCode): Observable<CommonDefaultResponse> {
        return ApiService.requestEmailCode(reqEmailCode)
    }

    fun requestFindPassword(email: String): Observable<CommonDefaultResponse> {
        return ApiService.requestFindPassword(email)
    }

    fun requestSignOut(reason: String): Observable<CommonDefaultResponse> {
        return ApiService.requestSignOut(reason)
    }

    /**
     * The push-token calls are declared with SearchDictResponse as their response type, and the
     * value is returned exactly as ApiService produces it.
     */
    fun requestAddPushToken(
        userPushTokenDto: FcmEntity
    ): Observable<SearchDictResponse> {
        return ApiService.requestAddPushToken(userPushTokenDto)
    }

    fun requestDeletePushToken(deviceId: String): Observable<SearchDictResponse> {
        return ApiService.requestDeletePushToken(deviceId)
    }

    fun requestUserBlock(blockedUserId: Long): Observable<UserBlockResponse> {
        return ApiService.requestUserBlock(blockedUserId)
    }

    /**
     * The provider string is forwarded unchanged beside the login data, and the result is a
     * ProfileResponse rather than the UserResponse of the plain SNS login.
     */
    fun requestLogInBySNSChange(
        snsLogInData: SNSLogInData,
        provider: String
    ): Observable<ProfileResponse> {
        return ApiService.requestLogInBySNSChange(snsLogInData, provider)
    }

    fun checkEmailSnsCode(emailSnsChangeCode: EmailSnsChangeCode): Observable<ProfileResponse> {
        return ApiService.checkEmailSnsCode(emailSnsChangeCode)
    }

    fun requestSignUpSnsChange(signUpData: SignUpData): Observable<ProfileResponse> {
        return ApiService.requestSignUpSnsChange(signUpData)
    }

    /**
     * On success the value from ApiService is wrapped by handleSuccess. Any Exception thrown while
     * awaiting the call has its stack passed to ThrowStack and its message printed, and is then
     * turned into a Resource by handleException, so callers get a Resource back instead of an
     * exception.
     */
    suspend fun getMyProfile(): Resource<ProfileResponse> = try {
        responseHandler.handleSuccess(ApiService.requestMyProfile())
    } catch (e: Exception) {
        ThrowStack().throwStackLog(e.stackTrace)
        println("error ${e.message}")
        responseHandler.handleException(e)
    }

    /**
     * The try covers only the call that builds the Observable. If that call throws, the exception
     * is logged and null is returned, so callers must null-check. Errors emitted after
     * subscription are not caught here and reach the subscriber's onError.
     */
    fun getMyUserBlock(): Observable<UserBlockListingResponse>? {
        return try {
            ApiService.requestMyUserBlock()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println("error ${e.message}")
            null
        }
    }

    /**
     * postType, count and pagingData are passed through unchanged. Failures follow the same rule
     * as getMyUserBlock: null if building the request throws, otherwise errors arrive through the
     * stream.
     */
    fun getMyScraps(
        postType: String,
        count: Int,
        pagingData: PagingData
    ): Observable<CommonMyResponse>? {
        return try {
            ApiService.requestMyScraps(postType, count, pagingData)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println("error ${e.message}")
            null
        }
    }

    fun getMyLikes(
        postType: String,
        count: Int,
        pagingData: PagingData
    ): Observable<CommonMyResponse>? {
        return try {
            ApiService.requestMyLikes(postType, count, pagingData)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println("error ${e.message}")
            null
        }
    }

    /**
     * Same as getMyScraps but with a keyword forwarded as the fourth argument. An empty keyword is
     * passed on as-is, with no check here.
     */
    fun getMyPosts(
        postType: String,
        count: Int,
        pagingData: PagingData,
        keyword: String
    ): Observable<CommonMyResponse>? {
        return try {
            ApiService.requestMyPosts(postType, count, pagingData, keyword)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println("error ${e.message}")
            null
        }
    }

    /**
     * Mirrors getMyPosts for comments; the same four arguments go to ApiService in the same order.
     */
    fun getMyComments(
        postType: String,
        count: Int,
        pagingData: PagingData,
        keyword: String
    ): Observable<CommonMyResponse>? {
        return try {
            ApiService.requestMyComments(postType, count, pagingData, keyword)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println("error ${e.message}")
            null
        }
    }

    /**
     * The nickname and avatar arrive already built as a multipart request body and part, so
     * encoding, content type and file handling are left to the caller.
     */
    fun requestModifyUserProfile(
        nickname: RequestBody,
        avatar: MultipartBody.Part
    ): Observable<ProfileResponse> {
        return ApiService.requestModifyUserProfile(nickname, avatar)
    }

    fun requestModifyUserAvatar(avatar: MultipartBody.Part): Observable<ProfileResponse> {
        return ApiService.requestModifyUserAvatar(avatar)
    }

    fun requestModifyUserName(nickname: String): Observable<ProfileResponse> {
        return ApiService.requestModifyUserName(nickname)
    }

    fun requestModifyUserPassword(password: String): Observable<ProfileResponse> {
        return ApiService.requestModifyUserPassword(password)
    }

    /**
     * Unlike requestReportPhoto and requestCommentReport, this report call is wrapped in try and
     * can return null, and it takes the id as a String.
     */
    fun requestReport(
        id: String,
        title: String,
        text: String
    ): Observable<ScrapResponse>? {
        return try {
            ApiService.requestReport(id, title, text)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println("error ${e.message}")
            null
        }
    }

    /**
     * Takes an Int id and returns a Flowable, and has no try block, so a failure while building
     * the request is thrown straight to the caller.
     */
    fun requestCommentReport(
        id: Int,
        title: String,
        text: String
    ): Flowable<ScrapResponse> {
        return ApiService.requestCommentReport(id, title, text)
    }

    fun requestEmailCode(requestEmailCode: RequestEmailCode): Flowable<CommonDefaultResponse> {
        return ApiService.requestEmailCode(requestEmailCode)
    }

    /**
     * The email and phone certification calls in this group all return Flowable, whereas most
     * other methods here return Observable.
     */
    fun requestEmailCert(data: ProfileEmailCert): Flowable<ProfileResponse> {
        return ApiService.requestEmailCert(data)
    }

    fun requestPhoneCode(requestPhoneCode: RequestPhoneCode): Flowable<CommonDefaultResponse> {
        return ApiService.requestPhoneCode(requestPhoneCode)
    }

    fun requestPhoneNumCert(data: ProfilePhoneNumCert): Flowable<ProfileResponse> {
        return ApiService.requestPhoneNumCert(data)
    }

    /**
     * osType and version are forwarded as plain strings; this method does no parsing or comparison
     * of them.
     */
    fun requestVersionCheck(
        osType: String,
        version: String
    ): Observable<VersionResponse> {
        return ApiService.requestVersionCheck(osType, version)
    }

    fun requestPolicies(name: String): Observable<ShopUrlResponse> {
        return ApiService.requestPolicies(name)
    }

    fun requestPopupNotices(): Observable<PopupNotificationResponse> {
        return ApiService.requestPopupNotices()
    }

    fun requestUserAccessHistories(): Observable<UserAccessHistoryResponse> {
        return ApiService.requestUserAccessHistories()
    }

    fun requestPopupEvents(): Observable<PopupNotificationResponse> {
        return ApiService.requestPopupEvents()
    }

    /**
     * referenceId and referenceType go to ApiService in that order, and the ShopUrlResponse is
     * returned unchanged.
     */
    fun requestPageRedirectUrl(
        referenceId: String,
        referenceType: String
    ): Observable<ShopUrlResponse> {
        return ApiService.requestPageRedirectUrl(referenceId, referenceType)
    }

    /**
     * maxId, count and q go straight to ApiService; the other-user variant below adds a numeric
     * user id in front of the same three arguments.
     */
    fun requestGetAdopts(
        maxId: String,
        count: Int,
        q: String
    ): Observable<CommonResponse> {
        return ApiService.requestGetAdopts(maxId, count, q)
    }

    fun requestOtherUserGetAdopts(
        id: Long,
        maxId: String,
        count: Int,
        q: String
    ): Observable<CommonResponse> {
        return ApiService.requestOtherUserGetAdopts(id, maxId, count, q)
    }

    fun requestBadges(): Observable<BadgeResponse> {
        return ApiService.requestBadges()
    }

    fun requestOtherUserBadges(id: Long): Observable<BadgeResponse> {
        return ApiService.requestOtherUserBadges(id)
    }

    /**
     * The id may be null, and null is forwarded to ApiService as it is, with no default filled in
     * here.
     */
    fun requestChangeSelectedBadge(id: RequestBody?): Observable<BadgeResponse> {
        return ApiService.requestChangeSelectedBadge(id)
    }

    /**
     * Shares requestReport's String id, title and text, but has no try block and returns a
     * non-null Observable.
     */
    fun requestReportPhoto(
        id: String,
        title: String,
        text: String
    ): Observable<ScrapResponse> {
        return ApiService.requestReportPhoto(id, title, text)
    }
}
