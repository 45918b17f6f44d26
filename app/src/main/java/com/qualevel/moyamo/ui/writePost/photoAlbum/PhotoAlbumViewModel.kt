/*
 * Backs the photo-album screens: each public request method turns its arguments into request
 * values, calls one repository and publishes the outcome to a LiveData that the screen reads
 * through a matching getter. Most requests are RxJava chains subscribed on the io scheduler and
 * observed on the main thread, where a resultCode of 1000 publishes data and other codes or stream
 * errors go to onMessage or errorLiveData. Photo upload and other-user profile loading instead run
 * as coroutines on Dispatchers.IO and branch on a Status. Album paging keeps its cursor in fields
 * of this class. The photo and writer lists keep page, sort and paging state in ListRepository
 * under the keys "photo" and "writer", so the reset and sort methods decide where the next load
 * starts.
 */
package com.qualevel.moyamo.ui.writePost.photoAlbum

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualevel.moyamo.data.model.entities.CreatePhotoAlbumEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumEntity
import com.qualevel.moyamo.data.model.entities.PhotoWriterEntity
import com.qualevel.moyamo.data.model.entities.PopularWriterEntity
import com.qualevel.moyamo.data.model.entities.ProfileEntity
import com.qualevel.moyamo.data.model.entities.ResultPhotoAlbumLikeEntity
import com.qualevel.moyamo.data.model.entities.ResultRenamePhotoAlbumEntity
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.data.remote.Status
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.otherUser.OtherUserRepository
import com.qualevel.moyamo.data.repository.post.PostRepository
import com.qualevel.moyamo.data.repository.search.SearchRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import kotlin.system.measureTimeMillis

/**
 * Each feature region pairs a private MutableLiveData with a getter and one request method;
 * several regions write into the same LiveData, so an observer of a getter can receive results
 * from more than one request.
 */
class PhotoAlbumViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val postRepository: PostRepository,
    private val listRepository: ListRepository,
    private val searchRepository: SearchRepository,
    private val otherUserRepository: OtherUserRepository
) : BaseViewModel<Any>(application) {


    //region Accesstoken

    fun setAccessToken(accessToken: String) = userRepository.setAccessToken(accessToken)

    //endregion

    //region 게시글 올리기 - 사진
    private val _postData = MutableLiveData<ArrayList<PhotoAlbumDetailEntity>>()
    fun getPostData(): LiveData<ArrayList<PhotoAlbumDetailEntity>> = _postData
    /**
     * Wraps each text and album name as its own text/plain part, in the order of the given lists;
     * files and condition pass through unchanged. The call runs on Dispatchers.IO, so all results
     * reach LiveData through postValue. On SUCCESS with code 1000, a non-null resultData replaces
     * _postData; other codes send resultMsg to errorLiveData; ERROR sends the Status message;
     * LOADING only prints.
     */
    fun postPhotoAlbum(
        files: ArrayList<MultipartBody.Part>,
        texts: ArrayList<String>,
        postingType: String,
        albumNames: ArrayList<String>,
        condition: HashMap<String, RequestBody>,
    ) {
        println("postPhotoAlbum ${files.size}")
        // postingType is both the body text and the string parsed as its media type;
        // toMediaTypeOrNull returns null for a string that is not in type/subtype form, and the
        // body is then built without a content type.
        val requestBodyPostingType = postingType.toRequestBody(postingType.toMediaTypeOrNull())
        val requestTexts = arrayListOf<RequestBody>()
        texts.forEach {
            requestTexts.add(it.toRequestBody("text/plain".toMediaTypeOrNull()))
        }
        val requestAlbumNames = arrayListOf<RequestBody>()
        albumNames.forEach {
            requestAlbumNames.add(it.toRequestBody("text/plain".toMediaTypeOrNull()))
        }


        try {
            viewModelScope.launch(Dispatchers.IO) {
                val result = postRepository.postPhotoAlbum(
                    files,
                    requestTexts,
                    requestBodyPostingType,
                    requestAlbumNames,
                    condition
                )
                // A null result from the repository posts nothing at all, so observers see neither
                // data nor an error.
                result?.let { res ->
                    when (res.status) {
                        Status.SUCCESS -> {
                            if (res.data?.resultCode == 1000) {
                                // A code of 1000 with null resultData leaves _postData unchanged.
                                if (res.data.resultData != null) {
                                    _postData.postValue(res.data.resultData)
                                }
                            } else {
                                errorLiveData.postValue(res.data?.resultMsg)
                            }
                        }
                        Status.LOADING -> {
                            println("Empty")
                        }
                        Status.ERROR -> {
                            errorLiveData.postValue(res.message)
                        }
                    }
                }
            }
        } catch (e: Exception)
        {
            errorLiveData.postValue(e.localizedMessage)
            val tStack = ThrowStack()
            tStack.throwStackLog(e.stackTrace)
        }
    }
    //endregion


    //region 사진 좋아요

    private val compositeDisposable = CompositeDisposable()

    /**
     * Clears only the subscriptions added with compositeDisposable.add; those handed to
     * addCompositeDisposable are not in this container.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Holds the id and isLike pair sent by the last successful setLike; the getter returns the
     * mutable type, so callers can also write to it.
     */
    private val isContentLike = MutableLiveData<ResultPhotoAlbumLikeEntity>()
    fun getContentLike(): MutableLiveData<ResultPhotoAlbumLikeEntity> = isContentLike

    /**
     * The pair posted on success is built from the arguments before the request, not read from the
     * response.
     */
    fun setLike(id: Int, isLike: Boolean)
    {
        val likeData = ResultPhotoAlbumLikeEntity(id, isLike)
        val d = listRepository.requestSetLikePhoto(id, isLike)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == 1000)
                {
                    // The count is changed on the object already held in photoAlbumPhotoDetail and
                    // reposted rather than fetched again: with likeCount 10, isLike true gives 11
                    // and false gives 9. If no detail is loaded yet, only isContentLike is posted.
                    val temp = photoAlbumPhotoDetail.value
                    temp?.let { photoAlbumPhotoDetail ->
                        photoAlbumPhotoDetail.likeCount = if (likeData.isLike) photoAlbumPhotoDetail.likeCount+1 else photoAlbumPhotoDetail.likeCount-1
                        this.photoAlbumPhotoDetail.postValue(photoAlbumPhotoDetail)
                    }
                    isContentLike.postValue(likeData)
                }
            }, { println("error ${it.message}") })
        // This subscription goes to addCompositeDisposable, not the local compositeDisposable, so
        // onCleared in this class does not clear it.
        addCompositeDisposable(d)
    }
    //endregion


    //region 상세 - 수정하기 - 글수정하기

    fun requestModifyPhotoText(id: Int, text: RequestBody)
    {
        // On code 1000 the server's resultData replaces the whole detail entity in
        // photoAlbumPhotoDetail, so any local like-count change made by setLike is overwritten by
        // the server's values.
        compositeDisposable.add(
            listRepository.requestModifyPhotoText(id, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        photoAlbumPhotoDetail.postValue(it.resultData)
                    } else {
                        onMessage(it.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    //endregion


    //region 상세 - 수정하기 - 글삭제하기

    private val _photoDelete = MutableLiveData<ArrayList<PhotoAlbumDetailEntity>>()
    fun getPhotoDelete(): LiveData<ArrayList<PhotoAlbumDetailEntity>> = _photoDelete
    fun requestDeletePhotos(ids: ArrayList<RequestBody>, albumName: RequestBody, isSelectedAll: Boolean)
    {
        // The flag is sent as the text "true" or "false"; that same text is parsed as the media
        // type, which yields null because it has no type/subtype form.
        val selectedAll = isSelectedAll.toString().toRequestBody(isSelectedAll.toString().toMediaTypeOrNull())
        compositeDisposable.add(
            listRepository.requestDeletePhotos(
                ids,
                albumName,
                selectedAll
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        // Posts whatever list resultData the server returned, which may be null.
                        _photoDelete.postValue(it?.resultData)
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    private val representPhotos = MutableLiveData<ArrayList<PhotoAlbumDetailEntity>>()
    fun getRepresentPhotos() = representPhotos
    /**
     * Results go to representPhotos; getRepresentPhotos exposes the mutable holder.
     */
    fun requestRepresentPhotos(id: Int)
    {
        compositeDisposable.add(
            listRepository.requestRepresentPhotos(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        representPhotos.postValue(it?.resultData)
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    private val _block = MutableLiveData<UserBlockResponse>()
    fun getBlock(): LiveData<UserBlockResponse> = _block
    fun requestUserBlock(id: Int)
    {
        // The id is widened to Long for the repository; on code 1000 the whole response is posted,
        // not only its resultData.
        val d = userRepository.requestUserBlock(id.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == 1000)
                {
                    _block.postValue(it)
                } else
                {
                    onMessage(it.resultMsg!!)
                }
            }, {
                println("${it.message.toString()}")
                onMessage(it.message.toString())
            })
        addCompositeDisposable(d)
    }

    private val _share = MutableLiveData<ShareResponse>()
    fun getShare(): LiveData<ShareResponse> = _share

    fun requestShare(id: Int)
    {
        // On code 1000 the whole ShareResponse is posted, so observers read any share fields from
        // the response itself.
        val d = listRepository.requestPhotoAlbumShare(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == 1000)
                {
                    _share.postValue(it)
                }
                else
                {
                    onMessage(it.resultMsg!!)
                }
            }, {
                println("${it.message.toString()}")
                onMessage(it.message.toString())
            })
        addCompositeDisposable(d)
    }

    //endregion

    //region 상세 - 수정하기 - 사진장 이동

    private val photoAlbums = MutableLiveData<ArrayList<PhotoAlbumEntity>>()
    fun getPhotoAlbums() = photoAlbums
    fun requestPhotoAlbums(id: Int)
    {
        compositeDisposable.add(
            listRepository.requestPhotoAlbums(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        // Only a non-empty list is posted; an empty list leaves the previously
                        // posted albums in place and gives no message.
                        if (it.resultData?.size!! > 0) {
                            photoAlbums.postValue(it?.resultData)
                        }
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    //endregion


    //region 사진장 페이지

    private var photoAlbumPhotosMaxId : Int = 0
    /**
     * photoAlbumPhotosMaxId and photoAlbumPhotosOffset are the paging cursor shared by
     * requestPhotoAlbumPhotos and requestMorePhotoAlbumPhotos; both advance only after a non-empty
     * page.
     */
    private var photoAlbumPhotosSinceId : Int = 0
    private var photoAlbumPhotosOffset : Int = 0
    private var photoAlbumPhotosOrderBy = "id"
    /**
     * Must run before the first page of another album or after a sort change; otherwise the first
     * request continues from the old cursor. The sort order is kept.
     */
    fun resetPhotoAlbumPhotos()
    {
        photoAlbumPhotosMaxId = 0
        photoAlbumPhotosSinceId = 0
        photoAlbumPhotosOffset = 0
    }

    /**
     * Changing the order does not reset the cursor, so pair it with resetPhotoAlbumPhotos before
     * the next request.
     */
    fun setPhotoAlbumPhotosOrderBy(orderBy: String) {
        photoAlbumPhotosOrderBy = orderBy
    }

    private val photoAlbumPhotos = MutableLiveData<ArrayList<PhotoAlbumDetailEntity>>()
    fun getPhotoAlbumPhotos() = photoAlbumPhotos
    /**
     * Requests 30 photos from the current cursor with sinceId and the last argument empty, and
     * posts to photoAlbumPhotos; requestMorePhotoAlbumPhotos builds the same request but posts to
     * morePhotoAlbumPhotos, so the screen can tell a replacement from an appended page.
     */
    fun requestPhotoAlbumPhotos(albumId: Int)
    {
        val pagingData = PagingData(
            maxId = photoAlbumPhotosMaxId.toString(),
            sinceId = "",
            offset = photoAlbumPhotosOffset.toString()
        )
        compositeDisposable.add(
            listRepository.requestPhotoAlbumPhotos(albumId, 30, photoAlbumPhotosOrderBy, pagingData, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        // Example: after reset, 30 items come back sorted by "id" and the last has
                        // timelineId 500, so maxId becomes 499 and offset goes from 0 to 30; the
                        // next call sends maxId "499" and offset "30". An empty page leaves the
                        // cursor unchanged but still posts the empty list.
                        if (it.resultData?.size!! > 0) {
                            // 정렬이 "id"면 timelineId, 아니면 사진 id 기준으로 다음 페이지 요청
                            photoAlbumPhotosMaxId =
                                (if (photoAlbumPhotosOrderBy == "id") it.resultData!!.last().timelineId else it.resultData!!.last().id) - 1
                            photoAlbumPhotosOffset += it.resultData.size
                        }
                        photoAlbumPhotos.postValue(it?.resultData)
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    private val morePhotoAlbumPhotos = MutableLiveData<ArrayList<PhotoAlbumDetailEntity>>()
    fun getMorePhotoAlbumPhotos() = morePhotoAlbumPhotos
    /**
     * Reads and advances the same cursor fields as requestPhotoAlbumPhotos, so the two must not
     * run together for different albums.
     */
    fun requestMorePhotoAlbumPhotos(albumId: Int)
    {
        val pagingData = PagingData(
            maxId = photoAlbumPhotosMaxId.toString(),
            sinceId = "",
            offset = photoAlbumPhotosOffset.toString()
        )
        compositeDisposable.add(
            listRepository.requestPhotoAlbumPhotos(albumId, 30, photoAlbumPhotosOrderBy, pagingData, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        if (it.resultData?.size!! > 0) {
                            // 정렬이 "id"면 timelineId, 아니면 사진 id 기준으로 다음 페이지 요청
                            photoAlbumPhotosMaxId =
                                (if (photoAlbumPhotosOrderBy == "id") it.resultData!!.last().timelineId else it.resultData!!.last().id) - 1
                            photoAlbumPhotosOffset += it.resultData.size
                        }
                        morePhotoAlbumPhotos.postValue(it?.resultData)
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    //endregion


    // 사진장 생성

    private val newPhotoAlbum = MutableLiveData<CreatePhotoAlbumEntity>()
    fun getNewPhotoAlbum() = newPhotoAlbum
    /**
     * name arrives already wrapped as a RequestBody; on code 1000 the created album's resultData
     * is posted to newPhotoAlbum.
     */
    fun createPhotoAlbum(name: RequestBody)
    {
        val d = listRepository.createPhotoAlbum(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == 1000)
                {
                    newPhotoAlbum.postValue(it?.resultData)
                }
                else {
                    onMessage(it?.resultMsg!!)
                }
            }, {
                println("error ${it.message}")
                onMessage(it.message.toString())
            })
        addCompositeDisposable(d)
    }

    // 사진장 수정
    private val _renamePhotoAlbum = MutableLiveData<ResultRenamePhotoAlbumEntity>()
    fun getRenamePhotoAlbum(): LiveData<ResultRenamePhotoAlbumEntity> = _renamePhotoAlbum
    /**
     * On code 1000 posts the locally built (id, name) pair, so observers get the requested name
     * rather than any value from the response.
     */
    fun requestRenamePhotoAlbum(id: Int, name: String)
    {
        val text = name.toRequestBody("text/plain".toMediaTypeOrNull())
        val d = ResultRenamePhotoAlbumEntity(id, name)
        val d1 = listRepository.renamePhotoAlbum(id, text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == 1000)
                {
                    _renamePhotoAlbum.postValue(d)
                }
                else
                {
                    onMessage(it.resultMsg!!)
                }
            }, {
                println("${it.message.toString()}")
                onMessage(it.message.toString())
            })
        addCompositeDisposable(d1)
    }

    // 사진장 삭제
    private val _deletePhotoAlbum = MutableLiveData<Int>()
    fun getDeletePhotoAlbum(): LiveData<Int> = _deletePhotoAlbum

    /**
     * On code 1000 posts the deleted album's id rather than response data.
     */
    fun requestDeletePhotoAlbum(id: Int)
    {
        val d1 = listRepository.deletePhotoAlbum(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == 1000)
                {
                    _deletePhotoAlbum.postValue(id)
                }
                else
                {
                    onMessage(it.resultMsg!!)
                }
            }, {
                println("${it.message.toString()}")
                onMessage(it.message.toString())
            })
        addCompositeDisposable(d1)
    }

    // 사진장 상세
    private val photoAlbumPhotoDetail = MutableLiveData<PhotoAlbumDetailEntity>()
    fun getPhotoAlbumPhotoDetail() = photoAlbumPhotoDetail
    /**
     * Both lookup overloads, setLike and requestModifyPhotoText all write photoAlbumPhotoDetail,
     * so observers hold whichever of these results arrived last.
     */
    fun requestPhotoAlbumPhotoDetail(userId: Int, albumId: Int, photoId: Int)
    {
        compositeDisposable.add(
            listRepository.requestPhotoAlbumPhotoDetail(userId, albumId, photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        photoAlbumPhotoDetail.postValue(it?.resultData)
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    // 사진장 상세 (사진 id로 조회)
    fun requestPhotoAlbumPhotoDetail(photoId: Int)
    {
        // Looks up by photo id alone and feeds the same photoAlbumPhotoDetail as the three-id
        // overload.
        compositeDisposable.add(
            listRepository.requestPhotoAlbumPhotoDetail(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        photoAlbumPhotoDetail.postValue(it?.resultData)
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    // 사진이동
    private val _movePhotos = MutableLiveData<ArrayList<PhotoAlbumDetailEntity>>()
    fun getMovePhotos(): LiveData<ArrayList<PhotoAlbumDetailEntity>> = _movePhotos
    /**
     * Album names go as text/plain parts; each photo id becomes its own part, and isSelectedAll is
     * sent as "true" or "false" text.
     */
    fun requestMovePhotos(
        photoIds: ArrayList<Int>,
        beforeAlbumName: String,
        afterAlbumName: String,
        isSelectedAll: Boolean
    )
    {
        val beforeText = beforeAlbumName.toRequestBody("text/plain".toMediaTypeOrNull())
        val afterText = afterAlbumName.toRequestBody("text/plain".toMediaTypeOrNull())

        val requestListText = arrayListOf<RequestBody>()
        for (i in photoIds) {
            // For id 42 the part text is "42"; that text is also the string given to
            // toMediaTypeOrNull, which returns null for it.
            val tempText = i.toString().toRequestBody(i.toString().toMediaTypeOrNull())
            requestListText.add(tempText)
        }

        val selectedAll = isSelectedAll.toString().toRequestBody(isSelectedAll.toString().toMediaTypeOrNull())

        compositeDisposable.add(
            listRepository.movePhotos(requestListText, beforeText, afterText, selectedAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        _movePhotos.postValue(it?.resultData)
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    // 사진복사
    fun requestCopyPhotos(
        photoIds: ArrayList<Int>,
        currentAlbumName: String,
        afterAlbumNames: ArrayList<String>,
        isSelectedAll: Boolean
    )
    {
        // One source album name and a list of target album names, each wrapped as text/plain;
        // photo ids and the flag are wrapped as in requestMovePhotos.
        val currentText = currentAlbumName.toRequestBody("text/plain".toMediaTypeOrNull())

        val requestListText = arrayListOf<RequestBody>()
        for (i in photoIds) {
            val tempText = i.toString().toRequestBody(i.toString().toMediaTypeOrNull())
            requestListText.add(tempText)
        }

        val selectedAll =
            isSelectedAll.toString().toRequestBody(isSelectedAll.toString().toMediaTypeOrNull())

        val requestList = arrayListOf<RequestBody>()
        for (i in afterAlbumNames) {
            val tempText = i.toRequestBody("text/plain".toMediaTypeOrNull())
            requestList.add(tempText)
        }

        compositeDisposable.add(
            listRepository.copyPhotos(requestListText, currentText, requestList, selectedAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        // Copy results go to _movePhotos as well, so getMovePhotos observers
                        // cannot tell a copy result from a move result.
                        _movePhotos.postValue(it?.resultData)
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    // 인기 작가
    private val _popularWriters = MutableLiveData<ArrayList<PopularWriterEntity>>()
    fun getPopularWriters(): LiveData<ArrayList<PopularWriterEntity>> = _popularWriters
    /**
     * Takes no arguments; on code 1000 the writers list replaces _popularWriters.
     */
    fun requestPopularWriters()
    {
        compositeDisposable.add(
            listRepository.requestPopularWriters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        _popularWriters.postValue(it?.resultData)
                    } else {
                        onMessage(it?.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }


    //region 사진페이지

    private val _isRefreshing = MutableLiveData<Boolean>()
    /**
     * Only ever set to false in this class: after each photo or writer list response or error, and
     * after the other-user profile call.
     */
    fun isRefreshing(): LiveData<Boolean> = _isRefreshing

    /**
     * The photo sort key is the spinner value ListRepository stores under "photo".
     */
    fun getPhotoOrderBy() = listRepository.getSpinner("photo")
    private val photoList = MutableLiveData<ArrayList<HomeCommonEntity>>()
    fun getPhotoList() = photoList
    /**
     * Local mirror of the photo page; loadPhotoList reads it to choose between replacing and
     * keeping the list. Each request asks for photoCount, 18, items.
     */
    private var photoCurrentPage: Int = 1
    private val photoCount: Int = 18

    /**
     * The page comes from ListRepository; the !! throws if no page is stored under "photo".
     */
    fun getPhotoCurrentPage(): Int = listRepository.getCurrentPage("photo")!!
    /**
     * Reads the stored page, adds one and writes it to both the local field and the repository
     * before loading; for example, stored page 1 makes both 2.
     */
    fun loadPhotoListNextPage()
    {
        photoCurrentPage = getPhotoCurrentPage() + 1
        listRepository.setCurrentPage("photo", photoCurrentPage)
        listRepository.dirtyIsTrue("photo")
        loadPhotoList()
    }
    fun loadPhotoList()
    {
        // Sends only the key, count, current sort and false; the page and paging state stay with
        // ListRepository under "photo".
        val d = listRepository.getPostTypeByList("photo", photoCount, listRepository.getSpinner("photo"), false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _isRefreshing.postValue(false)
                    // Page 1 replaces the list with the response. On later pages, if the held list
                    // is non-empty, that same held list is posted again rather than the response;
                    // the response is posted only when the held list is null or empty. Example: 18
                    // items held and page 2 loaded, observers get the same 18-item list once more.
                    if (photoCurrentPage == 1)
                    {
                        photoList.postValue(it)
                    }
                    else if (photoList.value != null && photoList.value!!.isNotEmpty()) {
                        photoList.postValue(photoList.value)
                    } else {
                        photoList.postValue(it)
                    }
                },
                {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                }
            )
        compositeDisposable.add(d)
    }

    /**
     * Stores the sort, clears paging data, sets page 1 locally and in the repository, marks
     * "photo" dirty and resets its data, and loads last so the request reads the new sort and the
     * response replaces the list.
     */
    fun setPhotoOrderBy(orderBy: String)
    {
        listRepository.setSpinner("photo", orderBy)
        val pagingData = PagingData("", "", "")
        listRepository.setPagingData("photo", pagingData)
        photoCurrentPage = 1
        listRepository.setCurrentPage("photo", photoCurrentPage)
        listRepository.dirtyIsTrue("photo")
        listRepository.resetData("photo")
        loadPhotoList()
    }

    //endregion


    //region 작가페이지

    fun getWrtierOrderBy(): String = listRepository.getSpinner("writer")
    private val writerList = MutableLiveData<ArrayList<PhotoWriterEntity>>()
    fun getWriterList() = writerList
    private var writerCurrentPage: Int = 1
    /**
     * Writers come five per request, against eighteen for photos.
     */
    private val writerCount: Int = 5

    /**
     * As with photos, the !! throws if no page is stored under "writer".
     */
    fun getWriterCurrentPage(): Int = listRepository.getCurrentPage("writer")!!
    fun loadWriterListNextPage()
    {
        writerCurrentPage = getWriterCurrentPage() + 1
        listRepository.setCurrentPage("writer", writerCurrentPage)
        listRepository.dirtyIsTrue("writer")
        loadWriterList()
    }
    fun loadWriterList()
    {
        // Requests through requestPhotoWriterList with the "writer" key, count and sort; page
        // state stays in ListRepository.
        val d = listRepository.requestPhotoWriterList("writer", writerCount, listRepository.getSpinner("writer"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _isRefreshing.postValue(false)
                    // Same branching as loadPhotoList: page 1 replaces the list, while later pages
                    // repost a non-empty held list unchanged.
                    if (writerCurrentPage == 1)
                    {
                        writerList.postValue(it)
                    }
                    else if (writerList.value != null && writerList.value!!.isNotEmpty()) {
                        writerList.postValue(writerList.value)
                    } else {
                        writerList.postValue(it)
                    }
                },
                {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                }
            )
        compositeDisposable.add(d)
    }

    /**
     * Same reset order as setPhotoOrderBy, but data is cleared with resetDataToWriter instead of
     * resetData("writer").
     */
    fun setWriterOrderBy(orderBy: String)
    {
        listRepository.setSpinner("writer", orderBy)
        val pagingData = PagingData("", "", "")
        listRepository.setPagingData("writer", pagingData)
        writerCurrentPage = 1
        listRepository.setCurrentPage("writer", writerCurrentPage)
        listRepository.dirtyIsTrue("writer")
        listRepository.resetDataToWriter()
        loadWriterList()
    }

    //endregion


    //region 리프레시

    private val isReload = MutableLiveData<Boolean>()
    fun checkReload() = isReload
    /**
     * Posts isReload true first, then reapplies each list's current sort, which resets both lists
     * to page 1 and starts two loads. Exceptions thrown while starting them are only logged
     * through ThrowStack and Timber, not shown to the user.
     */
    fun refreshPhotoData()
    {
        try {
            measureTimeMillis {
                isReload.postValue(true)
                setPhotoOrderBy(listRepository.getSpinner("photo"))
                setWriterOrderBy(listRepository.getSpinner("writer"))
            }
        }catch (e: Exception)
        {
            val tStack = ThrowStack()
            tStack.throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }
    }

    //endregion


    //region 검색 추천

    private val _searchRecommendList = MutableLiveData<ArrayList<String>>()
    fun getSearchRecommendList(): LiveData<ArrayList<String>> = _searchRecommendList

    fun getSearchRecommend() {
        compositeDisposable.add(
            searchRepository.getSearchRecommended("photo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                if (it.resultCode == 1000) {
                    // setValue is usable here because observeOn places this callback on the main
                    // thread; codes other than 1000 send resultMsg to errorLiveData.
                    _searchRecommendList.value = it.resultData
                } else {
                    errorLiveData.postValue(it.resultMsg)
                }
            },
                {
                    onMessage(it.message.toString())
                })
            )
    }

    //endregion


    //region 다른유저프로필 Coroutine 방식

    private val otherUserProfile = MutableLiveData<ProfileEntity>()
    fun getOtherUserProfile() = otherUserProfile
    /**
     * Runs on Dispatchers.IO and clears the refreshing flag for any non-null result before
     * branching; on SUCCESS with code 1000, a non-null profile is posted, and other codes send
     * resultMsg to errorLiveData.
     */
    fun loadOtherUserProfile(userId: String)
    {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val result = otherUserRepository.getOtherUserProfile(userId)
                result?.let { res ->
                    _isRefreshing.postValue(false)
                    when (res.status) {
                        Status.SUCCESS -> {
                            if (res.data?.resultCode == 1000) {
                                if (res.data.resultData != null) {
                                    val temp = res.data.resultData
                                    otherUserProfile.postValue(temp)
                                }
                            } else {
                                errorLiveData.postValue(res.data?.resultMsg)
                            }
                        }
                        Status.LOADING -> {
                            println("Empty")
                        }
                        Status.ERROR -> {
                            // ERROR sends the Status message to errorLiveData and clears the
                            // refreshing flag a second time.
                            errorLiveData.postValue(res.message)
                            _isRefreshing.postValue(false)
                        }
                    }
                }
            }
        } catch (e: Exception)
        {
            _isRefreshing.postValue(false)
            errorLiveData.postValue(e.message.toString())
            val tStack = ThrowStack()
            tStack.throwStackLog(e.stackTrace)
        }
    }

    //endregion


    //region 사진장별 사진 개수
    private val _photoCountByAlbumId = MutableLiveData<Int>()
    fun getPhotoCountByAlbumId(): LiveData<Int> = _photoCountByAlbumId

    /**
     * On code 1000 the count is set directly with setValue, which runs on the main thread because
     * of observeOn; other codes send resultMsg to errorLiveData.
     */
    fun requestPhotoCountByAlbumId(albumId: Int) {
        compositeDisposable.add(
            listRepository.requestPhotoCountByAlbumId(albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        _photoCountByAlbumId.value = it.resultData
                    } else {
                        errorLiveData.postValue(it.resultMsg)
                    }
                },
                    {
                        onMessage(it.message.toString())
                    })
        )
    }
    //endregion

}
