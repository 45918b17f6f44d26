/*
 * Sits in front of ListRemoteDataSource, caching post lists per post type and tracking their
 * paging cursors; most other calls go straight through to the data source. Each post-type key
 * indexes parallel maps: the cursors (max id, since id, offset), cached items, a dirty flag, the
 * current page, a first-call flag and a spinner choice. getPostTypeByList serves the cached list
 * while the type is clean. Otherwise it fetches with the current cursors, appends the results to
 * the cache, advances the cursors, and marks the type clean on completion. Home data and the
 * writer list follow the same cache-then-fetch pattern with their own fields, and callers force a
 * refetch through dirtyIsTrue, resetHomeDirty or resetDataAll.
 */
package com.qualevel.moyamo.data.repository.list

import android.content.Context
import android.util.Log
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.OldQuestionListEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.entities.PhotoWriterEntity
import com.qualevel.moyamo.data.model.response.Activity2PostResponse
import com.qualevel.moyamo.data.model.response.CommonDetailResponse
import com.qualevel.moyamo.data.model.response.CommonResponse
import com.qualevel.moyamo.data.model.response.HomeResponse
import com.qualevel.moyamo.data.model.response.PhotoWriterResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.list.ListRemoteDataSource
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.RequestBody
import timber.log.Timber

/**
 * The context is used only to hand to ApiService when the access token is set.
 */
class ListRepository constructor(
    private val remoteDataSource: ListRemoteDataSource,
    private val context: Context
) {

    /**
     * Holds the last home response whose resultData was non-null; requestHomeData returns it only
     * while homeDirty is false.
     */
    private var homeCached: HomeResponse? = null
    /**
     * Starts true, so the first requestHomeData always goes to the network.
     */
    private var homeDirty = true
    /**
     * The three cursor maps start with empty strings, go back to empty in resetDataAll, and are
     * only ever overwritten together through setPagingData.
     */
    private var listMaxIds : HashMap<String, String> = hashMapOf("question" to "","clinic" to "","magazine" to "","boast" to "","free" to "","guidebook" to "","television" to "","album" to "","photo" to "","writer" to "")
    private var listSinceIds : HashMap<String, String> = hashMapOf("question" to "","clinic" to "","magazine" to "","boast" to "","free" to "","guidebook" to "","television" to "","album" to "","photo" to "","writer" to "")
    private var listOffsets : HashMap<String, String> = hashMapOf("question" to "","clinic" to "","magazine" to "","boast" to "","free" to "","guidebook" to "","television" to "","album" to "","photo" to "","writer" to "")

    /**
     * Items loaded so far for each type, appended page after page by addRemoteDataToCacheData.
     */
    private var postTypeByListCached = hashMapOf<String,ArrayList<HomeCommonEntity>>("question" to ArrayList(),"clinic" to ArrayList(),"magazine" to ArrayList(),"boast" to ArrayList(),"free" to ArrayList(),"guidebook" to ArrayList(),"television" to ArrayList(),"album" to ArrayList(),"photo" to ArrayList())

    /**
     * While a type's flag is true, the next list request for that type goes remote; only a
     * completed fetch or a successful post merge sets it to false.
     */
    private var postTypeByListCacheDirty= hashMapOf<String,Boolean>("question" to true,"clinic" to true,"magazine" to true,"boast" to true,"free" to true,"guidebook" to true,"television" to true,"album" to true,"photo" to true,"writer" to true)

    /**
     * One-based page number per type; it is multiplied by the page size to build the next offset,
     * and only setCurrentPage and resetDataAll change it.
     */
    private var postTypeByListCurrentPage = hashMapOf<String, Int>("question" to 1,"clinic" to 1,"magazine" to 1,"boast" to 1,"free" to 1,"guidebook" to 1,"television" to 1,"album" to 1,"photo" to 1,"writer" to 1)

    /**
     * Per-type flag that this class only stores: calledFirst clears it, and resetFirst and
     * resetDataAll set it back to true.
     */
    private var firsts = hashMapOf<String, Boolean>("question" to true,"clinic" to true,"magazine" to true,"boast" to true,"free" to true,"guidebook" to true,"television" to true,"album" to true,"photo" to true,"writer" to true)

    /**
     * Sort choice per type, defaulting to "id".
     */
    private var spinners = hashMapOf<String, String>("question" to "id","clinic" to "id","magazine" to "id","boast" to "id","free" to "id","guidebook" to "id","television" to "id","album" to "id","photo" to "id","writer" to "id")

    fun calledFirst(postType: String) {
        firsts[postType] = false
    }

    fun resetFirst(postType: String) {
        firsts[postType] = true
    }

    /**
     * The !! throws NullPointerException for a type that is not a key in firsts.
     */
    fun getFirst(postType: String)=firsts[postType]!!

    /**
     * When the type is clean it emits the cached ArrayList object itself, so later appends to the
     * cache are visible through it. When dirty it emits the fetched page, with a null resultData
     * mapped to an empty list.
     */
    fun getPostTypeByList(postType : String,count : Int,orderBy:String,mine : Boolean) : Observable<ArrayList<HomeCommonEntity>> {

        if (!postTypeByListCacheDirty[postType]!!) {
            println("adapter item size brag cached")
            return Observable.fromArray(postTypeByListCached[postType]!!)
        }
        println("adapter item size brag rest")
        // The remote helper returns null only after catching an Error, so the !! then throws.
        return getPostTypeByListRemote(postType,count,orderBy,mine)!!.map {
            it.resultData ?: arrayListOf()
        }
    }

    private fun getPostTypeByListRemote(postType : String,count : Int,orderBy: String,mine : Boolean): Observable<CommonResponse>? {
        try {

            // Reads the current cursors for this type; all three are sent together as one
            // PagingData.
            val maxId = listMaxIds[postType]!!
            val sinceId = listSinceIds[postType]!!
            val offset = listOffsets[postType]!!
            val data = PagingData(maxId,sinceId,offset)

            // Replaces the process-wide RxJava error handler on every call, so errors that cannot
            // be delivered are logged under "APP#" rather than going to the default handler.
            RxJavaPlugins.setErrorHandler { e -> Log.w("APP#", e) }
            return remoteDataSource
                .getPostTypeByList(postType,count,data,orderBy,mine)
                .doOnNext {
                    // A response with null resultData leaves both the cache and the cursors
                    // untouched.
                    if (it.resultData != null) {
                        addRemoteDataToCacheData(it.resultData,postType)
                        setResultToPagingData(it.resultData,postType,count)
                    }
                }
                .doOnComplete {
                    // The flag clears only on completion, not on error, so a failed fetch is
                    // retried on the next request.
                    postTypeByListCacheDirty[postType] = false
                }
        } catch ( e : Error ) {
            ThrowStack().throwStackLog(e.stackTrace)
            return null
        }
    }

    /**
     * A non-empty cache gets the page appended in place. An empty cache is replaced by the
     * response list itself, so the cache and the emitted page become one object.
     */
    private fun addRemoteDataToCacheData(resultData: ArrayList<HomeCommonEntity>,postType : String) {

        val resultList = postTypeByListCached[postType]
        postTypeByListCached[postType] = if (resultList?.isNotEmpty()==true) {
            if (resultData.isNotEmpty()) resultList?.addAll(resultData)
            resultList
        } else {
            resultData
        }

    }

    /**
     * Example: last item id 120, page 2, count 10 gives maxId and sinceId "119" and offset "20".
     * An empty page leaves the cursors as they were.
     */
    private fun setResultToPagingData(resultData: ArrayList<HomeCommonEntity>,postType : String,count: Int) {
        if (resultData.isNotEmpty()) {

            val nextId = (resultData.last().id - 1)
            val page = postTypeByListCurrentPage[postType]!!

            setPagingData(
                postType,
                PagingData(
                    nextId.toString(),
                    nextId.toString(),
                    (page * count).toString()
                )
            )
        }
    }

    /**
     * Clears only the items; the cursors, page number and dirty flag stay as they are.
     */
    fun resetData(postType : String) {
        postTypeByListCached[postType] = ArrayList()
    }

    fun setPagingData(postType : String,pagingData: PagingData) {
        listMaxIds[postType] = pagingData.maxId
        listSinceIds[postType] = pagingData.sinceId
        listOffsets[postType] = pagingData.offset
    }

    fun setCurrentPage(postType : String,currentPage : Int) {
        postTypeByListCurrentPage[postType] = currentPage
    }

    fun getCurrentPage(postType : String) = postTypeByListCurrentPage[postType]

    /**
     * Cached items are kept, so unless resetData is also called the next fetch appends to the old
     * list.
     */
    fun dirtyIsTrue(postType : String) {
        println("adapter item size dirty $postType")
        postTypeByListCacheDirty[postType] = true
    }

    /**
     * Flips the scrap flag in place on every cached entity of this type whose id matches; id is
     * parsed with toInt, so a non-numeric string throws NumberFormatException.
     */
    fun setScrap(postType: String,id : String,isScrap : Boolean) {

        val listCached = postTypeByListCached[postType]
        if (listCached != null) {
            listCached.forEach { entity ->
                if (entity.id == id.toInt()) {
                    entity.isScrap = isScrap
                }
            }
        }

        postTypeByListCached[postType] = listCached!!
    }

    /**
     * Returns the data source's result, or null after logging the stack trace and message if an
     * Error is thrown; the suspend wrappers below follow the same pattern.
     */
    fun getPostDetail(id : String) = try { remoteDataSource.getPostDetail(id) ?: null } catch (e: Error) {
        ThrowStack().throwStackLog(e.stackTrace)
        Timber.e("Error : " + e.message)
        null
    }

    suspend fun deletePostDetail(id : String) : Resource<CommonDetailResponse>? {
        return try {  remoteDataSource.deletePostDetail(id) ?: null } catch (e: Error) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : " + e.message)
            null
        }
    }

    /**
     * These calls go to the server only; the cached entity is updated separately through setScrap.
     */
    fun requestSetScrap(id: Int,isScrap: Boolean) =
        remoteDataSource.requestSetScrap(id,isScrap)

    fun requestSetLike(id: Int,isLike: Boolean) =
        remoteDataSource.requestSetLike(id,isLike)

    suspend fun getOtherContents(id : String,offset : String?,maxId : String?,orderBy: String?,count : Int) :
            Resource<CommonResponse>? {
        return try {  remoteDataSource.getOtherContents(id, offset, maxId, orderBy, count) ?: null } catch (e: Error) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : " + e.message)
            null
        }
    }

    suspend fun getActivity2Post(id : String) : Resource<Activity2PostResponse>? {
        return try {  remoteDataSource.getActivity2Post(id) ?: null } catch (e: Error) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : " + e.message)
            null
        }
    }

    suspend fun getCollectPostTypeByList(postType: String,count : Int) : Resource<CommonResponse>? {
        return try {  remoteDataSource.getCollectPostTypeByList(postType, count) ?: null } catch (e: Error) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : " + e.message)
            null
        }
    }

    /**
     * Observable form of getCollectPostTypeByList; like it, it never touches the list caches.
     */
    fun getCollectPostTypeByList2(postType: String,count : Int) : Observable<CommonResponse>? {
        return try {  remoteDataSource.getCollectPostTypeByList2(postType, count) ?: null } catch (e: Error) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : " + e.message)
            null
        }
    }

    /**
     * Inserts a newly posted item into the type's cache. Both arguments must be non-null and the
     * type must have a cached list, or the !! throws.
     */
    suspend fun updatePostData(postType: String?,data : HomeCommonEntity?) {
        val dataList = postTypeByListCached[postType!!]!!
        // The cache is marked clean here only when it already holds items. An empty cache is
        // marked clean once the remote fetch has filled it.
        if (dataList.size > 0) postTypeByListCacheDirty[postType] = false
        println("updatePostData $postType ${dataList.size}")

        // With items already cached, the post is appended and the list re-sorted by descending id,
        // so it lands in id order without a network call.
        if (dataList.size > 0) {
            dataList.add(data!!)
            if (dataList.size > 1) dataList.sortByDescending { t -> t.id }
            postTypeByListCached[postType] = dataList
        } else {
            // With an empty cache, the first page is fetched in place of the append; only "clinic"
            // and "question" take the mine filter from the stored switch preferences, and every
            // other type uses false.
            val mine = when (postType) {
                "clinic" -> {
                    MyApplication.prefs.clinicSwitchStatus
                }
                "question" -> {
                    MyApplication.prefs.questionSwitchStatus
                }
                else -> {
                    false
                }
            }
            getPostTypeByListRemoteByPost(postType,10,"id",mine,data)
        }
    }

    /**
     * Fetches a page with the current cursors, adds the posted item, sorts by descending id and
     * removes duplicate ids before replacing the cache. Example: fetched ids 12, 11, 10 plus
     * posted 13 give 13, 12, 11, 10.
     */
    private suspend fun getPostTypeByListRemoteByPost(postType : String,count : Int,orderBy: String,mine : Boolean,postData:HomeCommonEntity?) {
        try {
            val maxId = listMaxIds[postType]!!
            val sinceId = listSinceIds[postType]!!
            val offset = listOffsets[postType]!!
            val data = PagingData(maxId,sinceId,offset)

            val it = remoteDataSource
                .getPostTypeByListRemoteByPost(postType,count,data,orderBy,mine)

            if (it.resultData != null) {
                val list = it.resultData
                println("getPostTypeByListRemoteByPost A "+list.size)

                // This adds to the response's own list, so it.resultData below also contains the
                // posted item.
                list.add(postData!!)
                println("getPostTypeByListRemoteByPost B "+list.size)
                // sortByDescending is stable. If the posted id is already in the page, the fetched
                // copy stays ahead of the appended one, and distinctBy keeps that first copy.
                if (list.size>1) list.sortByDescending { t -> t.id }

                val distinctList = list.distinctBy { t -> t.id }
                println("getPostTypeByListRemoteByPost C "+distinctList.size)
                // The cache is replaced rather than appended to; the only caller reaches this with
                // an empty cache.
                postTypeByListCached[postType] = ArrayList(distinctList)
                postTypeByListCacheDirty[postType] = false

                // Because resultData is the same sorted list, last() is the lowest id among the
                // fetched and posted items. The cursors are then built as in
                // setResultToPagingData.
                if (it.resultData.size>0) {
                    val nextId = (it.resultData.last().id - 1)
                    val page = postTypeByListCurrentPage[postType]!!

                    setPagingData(
                        postType,
                        PagingData(
                            nextId.toString(),
                            nextId.toString(),
                            (page * count).toString()
                        )
                    )
                }
            }

        } catch ( e : Error ) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : " + e.message)
        }
    }

    fun requestWatch(id:String) =
        remoteDataSource.requestWatch(id)

    fun requestDeleteWatch(id:String) =
        remoteDataSource.requestDeleteWatch(id)

    fun requestShare(id:String) =
        remoteDataSource.requestShare(id)

    fun setSpinner(postType:String,selectedItem : String) {
        spinners[postType] = selectedItem
    }

    fun getSpinner(postType:String) = spinners[postType]!!

    /**
     * Covers every type key plus the writer and home caches, returning the repository to its
     * starting state apart from the spinners.
     */
    fun resetDataAll() {
        // Spinner selections are never reset here.
        arrayListOf("question","clinic","magazine","boast","free","guidebook","television","album","photo","writer").forEach { type ->
            listMaxIds[type] = ""
            listSinceIds[type] = ""
            listOffsets[type] = ""
            postTypeByListCacheDirty[type] = true
            postTypeByListCached[type] = ArrayList()
            postTypeByListCurrentPage[type] = 1
            firsts[type] = true
        }
        writerCached = ArrayList()
        homeDirty = true
        homeCached = null
    }

    /**
     * The cache is used only when the home state is clean and a response is held. A completed
     * fetch with null resultData leaves homeCached null, so the next call goes remote again.
     */
    fun requestHomeData(): Observable<HomeResponse> {

        if (!homeDirty) {
            val homeCached = this.homeCached
            if (homeCached!=null) {
                return Observable.just(homeCached)
            }
        }

        return getHomeData()
    }

    /**
     * Completion marks the home data clean even if no response carried resultData.
     */
    private fun getHomeData() =
        remoteDataSource.requestHome()
            .doOnNext {
                if (it.resultData != null) {
                    homeCached = it
                }
            }
            .doOnComplete {
                homeDirty = false
            }

    /**
     * Keeps the old response; the next fetch replaces it only if that response has resultData.
     */
    fun resetHomeDirty() {
        homeDirty = true
    }

    fun getOldQuestionList(oldQuestionLIstEntity: OldQuestionListEntity) =
        remoteDataSource.getOldQuestionList(oldQuestionLIstEntity)

    /**
     * Passes the repository's context along with the token.
     */
    fun setAccessToken(accessToken : String) {
        ApiService.setAccessToken(accessToken,context)
    }

    /**
     * The photo album and photo calls from here on go straight to the data source with no caching.
     */
    fun requestPhotoAlbumDetail(userId : Int,albumId: Int) = remoteDataSource.requestPhotoAlbumDetail(userId,albumId)

    fun requestModifyPhotoText(id : Int,text: RequestBody) = remoteDataSource.requestModifyPhotoText(id,text)

    fun requestDeletePhotos(ids: ArrayList<RequestBody>,albumName: RequestBody,all: RequestBody) = remoteDataSource.requestDeletePhotos(ids,albumName,all)

    fun requestRepresentPhotos(id: Int) = remoteDataSource.requestRepresentPhotos(id)

    fun requestPhotoAlbumShare(id : Int) = remoteDataSource.requestPhotoAlbumShare(id)

    fun requestPhotoAlbums(id : Int) = remoteDataSource.requestPhotoAlbums(id)

    fun requestPhotoAlbumPhotos(albumId : Int,count : Int,orderBy : String,pagingData : PagingData,keyword : String) =
        remoteDataSource.requestPhotoAlbumPhotos(albumId,count,orderBy,pagingData,keyword)

    fun createPhotoAlbum(name: RequestBody) = remoteDataSource.createPhotoAlbum(name)

    fun renamePhotoAlbum(id: Int,name: RequestBody) = remoteDataSource.renamePhotoAlbum(id,name)

    fun deletePhotoAlbum(id: Int) = remoteDataSource.deletePhotoAlbum(id)

    fun requestPhotoAlbumPhotoDetail(userId : Int,albumId: Int,photoId: Int) = remoteDataSource.requestPhotoAlbumPhotoDetail(userId,albumId,photoId)

    fun requestPhotoAlbumPhotoDetail(photoId: Int) = remoteDataSource.requestPhotoAlbumPhotoDetail(photoId)

    fun requestSetLikePhoto(id: Int,isLike: Boolean) = remoteDataSource.requestSetLikePhoto(id,isLike)

    fun movePhotos(photoIds: ArrayList<RequestBody>,beforeAlbumName: RequestBody,afterAlbumName: RequestBody,all: RequestBody) = remoteDataSource.movePhotos(photoIds,beforeAlbumName,afterAlbumName,all)

    fun copyPhotos(photoIds: ArrayList<RequestBody>,currentAlbumName: RequestBody,afterAlbumNames: ArrayList<RequestBody>,all: RequestBody) = remoteDataSource.copyPhotos(photoIds,currentAlbumName,afterAlbumNames,all)

    fun requestPopularWriters() = remoteDataSource.requestPopularWriters()

    /**
     * A single writer cache shared by every type key; its dirty flag and cursors are still looked
     * up under the postType passed to requestPhotoWriterList.
     */
    private var writerCached = ArrayList<PhotoWriterEntity>()

    fun resetDataToWriter() {
        writerCached = ArrayList()
    }

    /**
     * Same cache-then-fetch logic as getPostTypeByList, but the cached value is writerCached.
     */
    fun requestPhotoWriterList(postType : String,count : Int,orderBy:String) : Observable<ArrayList<PhotoWriterEntity>> {

        if (!postTypeByListCacheDirty[postType]!!) {
            println("adapter item size brag cached")
            return Observable.fromArray(writerCached)
        }
        println("adapter item size brag rest")
        return requestPhotoWritersRemote(postType,count,orderBy)!!.map {
            it.resultData ?: arrayListOf()
        }
    }

    /**
     * Sends the type's current cursors with an empty string as the last argument; the postType
     * selects which cursor and dirty entries are read and written.
     */
    private fun requestPhotoWritersRemote(postType : String,count : Int,orderBy: String): Observable<PhotoWriterResponse>? {
        try {

            val maxId = listMaxIds[postType]!!
            val sinceId = listSinceIds[postType]!!
            val offset = listOffsets[postType]!!
            val data = PagingData(maxId,sinceId,offset)

            RxJavaPlugins.setErrorHandler { e -> Log.w("APP#", e) }
            return remoteDataSource
                .requestPhotoWriters(count,orderBy,data,"")
                .doOnNext {
                    if (it.resultData != null) {
                        addRemoteDataToCacheDataToWriter(it.resultData)
                        setResultToPagingDataToWriter(it.resultData,postType,count,orderBy)
                    }
                }
                .doOnComplete {
                    postTypeByListCacheDirty[postType] = false
                }
        } catch ( e : Error ) {
            ThrowStack().throwStackLog(e.stackTrace)
            return null
        }
    }

    /**
     * Appends in place when the writer cache holds items; otherwise the response list itself
     * becomes the cache.
     */
    private fun addRemoteDataToCacheDataToWriter(resultData: ArrayList<PhotoWriterEntity>) {

        val resultList = writerCached
        writerCached = if (resultList.isNotEmpty()) {
            if (resultData.isNotEmpty()) resultList.addAll(resultData)
            resultList
        } else {
            resultData
        }

    }

    /**
     * The next cursor comes from timelineId when ordering by "id" and from the writer's user id
     * otherwise, and the second case needs user to be non-null. Example: orderBy "id", last
     * timelineId 50, page 3, count 20 gives "49", "49" and "60".
     */
    private fun setResultToPagingDataToWriter(resultData: ArrayList<PhotoWriterEntity>,postType : String,count: Int,orderBy : String) {
        if (resultData.isNotEmpty()) {

            val nextId = if (orderBy=="id") {
                (resultData.last().timelineId - 1)
            } else {
                (resultData.last().user!!.id - 1)
            }
            val page = postTypeByListCurrentPage[postType]!!

            setPagingData(
                postType,
                PagingData(
                    nextId.toString(),
                    nextId.toString(),
                    (page * count).toString()
                )
            )
        }
    }

    /**
     * Pass-through calls with no caching.
     */
    fun requestPhotoCountByAlbumId(albumId : Int) = remoteDataSource.requestPhotoCountByAlbumId(albumId)

    fun requestUserBlock(blockedUserId : Long) = remoteDataSource.requestUserBlock(blockedUserId)
}
