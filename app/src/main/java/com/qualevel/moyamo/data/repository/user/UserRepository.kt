/*
 * Exposes the user-account and profile network calls to the rest of the app. Most calls are
 * forwarded to UserRemoteDataSource and its Rx stream is returned, while a few go straight to
 * ApiService. Besides a ResponseHandler and a dirty flag, its state is four cursor maps keyed by
 * post type, one each for the scraps, likes, posts and comments lists. Each getMy* call reads the
 * cursor for its post type and the matching setMy*PagingData call stores the next one, so callers
 * alternate get and set to walk a list page by page. The Context given at construction is passed
 * on only when setting the access token or the login Retrofit.
 */
package com.qualevel.moyamo.data.repository.user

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
import com.qualevel.moyamo.data.remote.user.UserRemoteDataSource
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

class UserRepository(
    private val remoteDataSource: UserRemoteDataSource,
    private val context: Context
) {

    /**
     * Used only by getOtherUserProfile, to wrap either the ApiService result or its exception in a
     * Resource.
     */
    private val responseHandler = ResponseHandler()

    /**
     * Forwards the token together with the repository's Context; this method and setLoginRetrofit
     * are the only places the Context is used.
     */
    fun setAccessToken(accessToken: String) {
        remoteDataSource.setAccessToken(accessToken, context)
    }

    fun setLoginRetrofit() {
        remoteDataSource.setLoginRetrofit(context)
    }

    fun requestSignUp(signUpData: SignUpData): Observable<UserResponse> {
        return remoteDataSource.requestSignUp(signUpData)
    }

    fun checkDupNickname(userName: String): Observable<CommonDefaultResponse> {
        return remoteDataSource.checkDupNickname(userName)
    }

    fun checkEmail(email: String): Observable<CommonDefaultResponse> {
        return remoteDataSource.checkEmail(email)
    }

    fun checkEmailCode(emailCode: EmailCode): Observable<UserResponse> {
        return remoteDataSource.checkEmailCode(emailCode)
    }

    fun requestPhoneCode(phoneCode: PhoneCode): Observable<CommonDefaultResponse> {
        return remoteDataSource.requestPhoneCode(phoneCode)
    }

    fun requestEmailLogin(emailLoginData: EmailLoginData): Observable<UserResponse> {
        return remoteDataSource.requestEmailLogin(emailLoginData)
    }

    fun requestPhoneLogin(phoneLoginData: PhoneLoginData): Observable<UserResponse> {
        return remoteDataSource.requestPhoneLogin(phoneLoginData)
    }

    fun requestEmailCode(reqEmailCode: ReqEmailCode): Observable<CommonDefaultResponse> {
        return remoteDataSource.requestEmailCode(reqEmailCode)
    }

    fun requestLoginBySNS(snsLogInData: SNSLogInData): Observable<UserResponse> {
        return remoteDataSource.requestLoginBySNS(snsLogInData)
    }

    fun requestShopLoginBySNS(snsLogInData: SNSLogInData): Observable<UserResponse> {
        return remoteDataSource.requestShopLoginBySNS(snsLogInData)
    }

    fun requestSignUpBySNS(snsSignUpData: SNSSignUpData): Observable<UserResponse> {
        return remoteDataSource.requestSignUpBySNS(snsSignUpData)
    }

    fun requestFindPassword(email: String): Observable<CommonDefaultResponse> {
        return remoteDataSource.requestFindPassword(email)
    }

    fun requestSignOut(reason: String): Observable<CommonDefaultResponse> {
        return remoteDataSource.requestSignOut(reason)
    }

    fun requestAddPushToken(userPushTokenDto: FcmEntity): Observable<SearchDictResponse> {
        return remoteDataSource.requestAddPushToken(userPushTokenDto)
    }

    fun requestDeletePushToken(deviceId: String): Observable<SearchDictResponse> {
        return remoteDataSource.requestDeletePushToken(deviceId)
    }

    fun requestUserBlock(blockedUserId: Long): Observable<UserBlockResponse> {
        return remoteDataSource.requestUserBlock(blockedUserId)
    }

    /**
     * Calls ApiService directly rather than remoteDataSource, as getMyUserBlock,
     * getOtherUserProfile and requestPageRedirectUrl also do.
     */
    fun doUnblockUser(id: Long): Observable<CommonDefaultResponse>{
        return ApiService.doUnblockUser(id)
    }

    fun requestLogInBySNSChange(snsLogInData: SNSLogInData, provider: String): Observable<ProfileResponse> {
        return remoteDataSource.requestLogInBySNSChange(snsLogInData, provider)
    }

    /**
     * Delegates to remoteDataSource.checkEmailSnsCode under a different name.
     */
    fun checkEmailSnsChangeCode(emailSnsChangeCode: EmailSnsChangeCode): Observable<ProfileResponse> {
        return remoteDataSource.checkEmailSnsCode(emailSnsChangeCode)
    }

    fun requestSignUpSnsChange(signUpData: SignUpData): Observable<ProfileResponse> {
        return remoteDataSource.requestSignUpSnsChange(signUpData)
    }

    private var cacheIsDirty = false

    fun refreshCache() {
        cacheIsDirty = true
    }

    /**
     * Suspends on remoteDataSource.getMyProfile and returns its Resource unchanged; when an Error
     * is caught it is logged with its stack trace and null is returned, so callers must handle
     * null as well as the Resource states.
     */
    suspend fun getMyProfile(): Resource<ProfileResponse>? {

        try {
            val response = remoteDataSource.getMyProfile()
            return if (response != null)
                response
            else
                null
        } catch (e: Error) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : ${e.message}")
        }
        return null
    }


    // Paging cursor (max id) per post type
    private var myScrapsMaxIds: HashMap<String, String> = hashMapOf(Pair("","") , Pair("question", ""), Pair("clinic", ""), Pair("magazine",""), Pair("boast", ""), Pair("free", ""))

    /**
     * Reads the stored cursor for postType and sends it as the maxId of a PagingData whose other
     * two fields are empty strings. Example: after setMyScrapsPagingData("clinic", p) with p.maxId
     * "120", getMyScraps("clinic", 20) asks for 20 items with maxId "120", while "question" still
     * sends its own cursor.
     */
    fun getMyScraps(postType: String, count: Int): Observable<CommonMyResponse>? {


        try{

            // postType must be a key of myScrapsMaxIds, either one of the six initial keys or one
            // added by setMyScrapsPagingData; any other value makes !! throw a
            // NullPointerException.
            val pagingData = PagingData(myScrapsMaxIds[postType]!!, "", "")

            return remoteDataSource.getMyScraps(postType, count, pagingData)
        } catch (e:Error) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : ${e.message}")
        }

        return null
    }

    /**
     * Stores only maxId from the page just received. Call it after each page so the next
     * getMyScraps continues from there; otherwise the same cursor is sent again. An unknown
     * postType is added as a new key.
     */
    fun setMyScrapsPagingData(postType: String, pagingData: PagingData) {
        myScrapsMaxIds[postType] = pagingData.maxId
    }

    /**
     * Same per-type cursor scheme as myScrapsMaxIds, kept separately so likes and scraps page
     * independently.
     */
    private var myLikesMaxIds: HashMap<String, String> = hashMapOf(Pair("","") , Pair("question", ""), Pair("clinic", ""), Pair("magazine",""), Pair("boast", ""), Pair("free", ""))

    /**
     * Works like getMyScraps but against myLikesMaxIds and the likes call; the same key rule holds
     * for the !! lookup.
     */
    fun getMyLikes(postType: String, count: Int): Observable<CommonMyResponse>? {

        try{

            val pagingData = PagingData(myLikesMaxIds[postType]!!, "", "")

            return remoteDataSource.getMyLikes(postType, count, pagingData)

        } catch (e: Error){
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : ${e.message}")
        }

        return null
    }

    /**
     * Advances the likes cursor for postType; it pairs with getMyLikes as setMyScrapsPagingData
     * pairs with getMyScraps.
     */
    fun setMyLikesPagingData(postType: String, pagingData: PagingData) {
        myLikesMaxIds[postType] = pagingData.maxId
    }


    /**
     * Cursor map for the user's own posts, independent of the scraps, likes and comments maps.
     */
    private var myPostsMaxIds: HashMap<String, String> = hashMapOf(Pair("","") , Pair("question", ""), Pair("clinic", ""), Pair("magazine",""), Pair("boast", ""), Pair("free", ""))

    /**
     * The keyword is forwarded unchanged, but the cursor is keyed by postType alone, so two
     * keywords used on the same type share one cursor.
     */
    fun getMyPosts(postType: String, count: Int, keyword: String): Observable<CommonMyResponse>? {

        try{

            val pagingData = PagingData(myPostsMaxIds[postType]!!, "", "")

            return remoteDataSource.getMyPosts(postType, count, pagingData, keyword)

        } catch (e: Error){
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : ${e.message}")
        }
        return null
    }
    /**
     * Advances the posts cursor for postType.
     */
    fun setMyPostsPagingData(postType: String, pagingData: PagingData) {
        myPostsMaxIds[postType] = pagingData.maxId
    }


    /**
     * Catches any Exception from building the request, prints its message and returns null, so
     * callers must check for null before subscribing.
     */
    fun getMyUserBlock(): Observable<UserBlockListingResponse>?{
        try {
            return ApiService.requestMyUserBlock()
        } catch (e: Exception){
            ThrowStack().throwStackLog(e.stackTrace)
            println("userBlock error ${e.message}")
        }
        return null
    }

    /**
     * A success is wrapped with handleSuccess, and any Exception is logged and converted by
     * handleException, so the caller receives a Resource instead of a thrown exception.
     */
    suspend fun getOtherUserProfile(id: String): Resource<ProfileResponse>? {

        return try {
            responseHandler.handleSuccess(ApiService.requestOtherUserProfile(id))
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println("error ${e.message}")
            responseHandler.handleException(e)
        }
    }

    /**
     * Cursor map for the user's own comments.
     */
    private var myCommentsMaxIds: HashMap<String, String> = hashMapOf(Pair("","") , Pair("question", ""), Pair("clinic", ""), Pair("magazine",""), Pair("boast", ""), Pair("free", ""))

    /**
     * Same pattern as getMyPosts: the cursor comes from myCommentsMaxIds by postType, and the
     * keyword is forwarded as given.
     */
    fun getMyComments(postType: String, count: Int, keyword: String): Observable<CommonMyResponse>? {

        try{

            val pagingData = PagingData(myCommentsMaxIds[postType]!!, "", "")

            return remoteDataSource.getMyComments(postType, count, pagingData, keyword)
        } catch (e:Error) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : ${e.message}")
        }

        return null
    }

    /**
     * Advances the comments cursor for postType.
     */
    fun setMyCommentsPagingData(postType: String, pagingData: PagingData) {
        myCommentsMaxIds[postType] = pagingData.maxId
    }


    /**
     * Takes the nickname as a RequestBody and the avatar as a MultipartBody.Part, ready for a
     * multipart upload; the next two methods each change one of them on its own.
     */
    fun requestModifyUserProfile(nickname: RequestBody, avatar: MultipartBody.Part): Observable<ProfileResponse> {
        return remoteDataSource.requestModifyUserProfile(nickname, avatar)
    }

    fun requestModifyUserAvatar(avatar: MultipartBody.Part): Observable<ProfileResponse> {
        return remoteDataSource.requestModifyUserAvatar(avatar)
    }

    fun requestModifyUserName(nickname: String): Observable<ProfileResponse> {
        return remoteDataSource.requestModifyUserName(nickname)
    }

    fun requestModifyUserPassword(password: String): Observable<ProfileResponse> {
        return remoteDataSource.requestModifyUserPassword(password)
    }

    /**
     * The declared return type is nullable, so callers must handle a null result before
     * subscribing.
     */
    fun requestReport(id: String, title: String, text: String): Observable<ScrapResponse>?

            = remoteDataSource.requestReport(id, title, text)

    fun requestCommentReport(id: Int, title: String, text: String): Flowable<ScrapResponse> {

        return remoteDataSource.requestCommentReport(id, title, text)
    }


    /**
     * Overload chosen by argument type: this one takes RequestEmailCode and returns a Flowable,
     * while the one taking ReqEmailCode returns an Observable.
     */
    fun requestEmailCode(requestEmailCode: RequestEmailCode): Flowable<CommonDefaultResponse> {
        return remoteDataSource.requestEmailCode(requestEmailCode)
    }
    /**
     * Delegates to remoteDataSource.requestEmailCert under a different name.
     */
    fun requestEmailChange(profileEmailCert: ProfileEmailCert): Flowable<ProfileResponse> {
        return remoteDataSource.requestEmailCert(profileEmailCert)
    }

    /**
     * Same overload split as requestEmailCode: RequestPhoneCode gives a Flowable, and PhoneCode
     * gives an Observable.
     */
    fun requestPhoneCode(requestPhoneCode: RequestPhoneCode): Flowable<CommonDefaultResponse> {
        return remoteDataSource.requestPhoneCode(requestPhoneCode)
    }
    /**
     * Delegates to remoteDataSource.requestPhoneNumCert under a different name.
     */
    fun requestPhoneNumberChange(profilePhoneNumCert: ProfilePhoneNumCert): Flowable<ProfileResponse> {

        return remoteDataSource.requestPhoneNumCert(profilePhoneNumCert)

    }

    fun requestVersionCheck(
        osType: String,
        version: String
    ): Observable<VersionResponse> {

        return remoteDataSource.requestVersionCheck(osType, version)
    }

    fun requestPolicies(name: String): Observable<ShopUrlResponse> {

        return remoteDataSource.requestPolicies(name)
    }

    fun requestPopupNotices(): Observable<PopupNotificationResponse> {

        return remoteDataSource.requestPopupNotices()
    }

    fun requestPopupEvents(): Observable<PopupNotificationResponse> {

        return remoteDataSource.requestPopupEvents()
    }

    fun requestPageRedirectUrl(referenceId: String, referenceType: String): Observable<ShopUrlResponse> {
        return ApiService.requestPageRedirectUrl(referenceId, referenceType)
    }

    fun requestUserAccessHistories(): Observable<UserAccessHistoryResponse> {

        return remoteDataSource.requestUserAccessHistories()
    }

    /**
     * Unlike the getMy* lists, the maxId cursor here is supplied by the caller and is not stored
     * in the repository.
     */
    fun requestGetAdopts(maxId: String, count: Int, q: String): Observable<CommonResponse> {

        return remoteDataSource.requestGetAdopts(maxId, count, q)
    }

    /**
     * Same as requestGetAdopts, but for the user with the given id; the caller keeps the cursor
     * here as well.
     */
    fun requestOtherUserGetAdopts(id: Long, maxId: String, count: Int, q: String): Observable<CommonResponse> {
        return remoteDataSource.requestOtherUserGetAdopts(id, maxId, count, q)
    }

    fun requestBadges(): Observable<BadgeResponse> {

        return remoteDataSource.requestBadges()
    }

    fun requestOtherUserBadges(id: Long): Observable<BadgeResponse> {

        return remoteDataSource.requestOtherUserBadges(id)
    }

    fun requestChangeSelectedBadge(id: RequestBody): Observable<BadgeResponse> {

        return remoteDataSource.requestChangeSelectedBadge(id)
    }

    fun requestReportPhoto(id: String, title: String, text: String): Observable<ScrapResponse> {
        return remoteDataSource.requestReportPhoto(id, title, text)
    }

}
