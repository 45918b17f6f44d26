/*
 * Wraps the search and shop remote data sources and adds paged fetching with in-memory caching,
 * kept per posting type for posts and as one shared set for shop goods. Each posting type has its
 * own cached list, max-id cursor, offset and dirty flag, set up in init for seven fixed keys; shop
 * goods keep the same four values in plain fields. getSearchList and getSearchShopList go to the
 * network only while the dirty flag is set. Each fetch adds its results to the cache, moves the
 * cursor to one below the last item's id, and advances the offset by count when the stream
 * completes. The reset methods clear that state so the next fetch starts again, and the remaining
 * calls pass straight through to the remote sources.
 */
package com.qualevel.moyamo.data.repository.search

import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.CommonResponse
import com.qualevel.moyamo.data.model.response.SearchCountResponse
import com.qualevel.moyamo.data.model.response.SearchDictResponse
import com.qualevel.moyamo.data.model.response.SearchUserResponse
import com.qualevel.moyamo.data.model.response.SearchWordResponse
import com.qualevel.moyamo.data.model.response.ShopGoodsResponse
import com.qualevel.moyamo.data.remote.search.SearchRemoteDataSource
import com.qualevel.moyamo.data.remote.shop.ShopRemoteDataSource
import io.reactivex.Flowable

class SearchRepository(
    private val searchRemoteDataSource: SearchRemoteDataSource,
    private val shopRemoteDataSource: ShopRemoteDataSource
) {

    /**
     * Keyed by posting type. Only the seven keys set in init exist, so the !! lookups in getSearch
     * and getSearchList throw for any other posting type.
     */
    private val hashMapCachedList: MutableMap<String, ArrayList<HomeCommonEntity>> = mutableMapOf()
    private val hashMapMaxId: MutableMap<String, String> = mutableMapOf()
    private val hashMapDirty: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Offsets are stored as strings. An empty string means no page has completed yet; after that
     * the value holds the running total of requested counts.
     */
    private val hashMapOffset: MutableMap<String, String> = mutableMapOf()

    private var shopCachedList = arrayListOf<GoodsEntity>()
    private var shopMaxId = ""
    private var shopDirty = true
    private var shopOffset = ""

    init {
        shopDirty = true

        hashMapCachedList["boast"] = arrayListOf()
        hashMapCachedList["magazine"] = arrayListOf()
        hashMapCachedList["question"] = arrayListOf()
        hashMapCachedList["clinic"] = arrayListOf()
        hashMapCachedList["guidebook"] = arrayListOf()
        hashMapCachedList["free"] = arrayListOf()
        hashMapCachedList["television"] = arrayListOf()

        hashMapMaxId["boast"] = ""
        hashMapMaxId["magazine"] = ""
        hashMapMaxId["question"] = ""
        hashMapMaxId["clinic"] = ""
        hashMapMaxId["guidebook"] = ""
        hashMapMaxId["free"] = ""
        hashMapMaxId["television"] = ""

        hashMapOffset["boast"] = ""
        hashMapOffset["magazine"] = ""
        hashMapOffset["question"] = ""
        hashMapOffset["clinic"] = ""
        hashMapOffset["guidebook"] = ""
        hashMapOffset["free"] = ""
        hashMapOffset["television"] = ""

        hashMapDirty["boast"] = true
        hashMapDirty["magazine"] = true
        hashMapDirty["question"] = true
        hashMapDirty["clinic"] = true
        hashMapDirty["guidebook"] = true
        hashMapDirty["free"] = true
        hashMapDirty["television"] = true
    }

    // 검색
    fun getSearch(
        count: Int,
        postingType: String,
        orderBy: String,
        word: String
    ): Flowable<CommonResponse> {
        // Builds the paging cursor from this type's stored max id and offset. On the first call
        // both are empty strings.
        val maxId = hashMapMaxId[postingType]!!
        val currentList = PagingData(maxId, "", hashMapOffset[postingType]!!)

        return searchRemoteDataSource.requestGetSearch(count, postingType, orderBy, currentList, word)
            .doOnNext { response ->
                response.resultData?.let {
                    addRemoteDataToCacheData(it, postingType)
                    setMapMaxId(it, postingType)
                }
            }
            .doOnComplete {
                // Runs only when the stream completes, so an error leaves the type dirty and its
                // offset unchanged. Example: with count 20 the offset goes from "" to "20", then
                // to "40".
                hashMapDirty[postingType] = false

                if (hashMapOffset[postingType]!!.isEmpty()) {
                    hashMapOffset[postingType] = count.toString()
                } else {
                    val origin = hashMapOffset[postingType]!!.toInt()
                    hashMapOffset[postingType] = (origin + count).toString()
                }
            }
    }

    private fun addRemoteDataToCacheData(
        resultData: ArrayList<HomeCommonEntity>,
        postingType: String
    ) {

        // The new page is appended only when the cache already holds items. When the cache is
        // empty, the assignment below stores resultData itself as the cache.
        val list = hashMapCachedList[postingType].apply {
            if (this != null && this.isNotEmpty()) {
                if (resultData.isNotEmpty()) {
                    this.addAll(resultData)
                }
            }
        }

        hashMapCachedList[postingType] = if (list.isNullOrEmpty()) {
            resultData
        } else {
            list
        }
    }

    private fun setMapMaxId(resultData: ArrayList<HomeCommonEntity>, postingType: String) {
        if (resultData.size > 0) {
            // Example: if the last item's id is 501, the cursor becomes "500", and the next
            // request continues from there.
            val lastId = resultData.last().id - 1

            if (lastId != -1 || lastId != 0) {
                hashMapMaxId[postingType] = lastId.toString()
            }
        }
    }

    // 검색(쇼핑)
    fun getSearchShop(
        count: Int,
        shopType: String,
        orderBy: String,
        word: String
    ): Flowable<ShopGoodsResponse> {
        // Uses the same cursor and offset scheme as getSearch, but with one shared shop state, so
        // different shopType values do not get separate caches.
        return shopRemoteDataSource.requestShopGoods(count, shopType, orderBy, shopOffset, shopMaxId, word)
            .doOnNext {
                it.resultData?.let {
                    addRemoteShopDataToCacheData(it)
                    setShopMaxId(it)
                }
            }
            .doOnComplete {
                shopDirty = false

                if (shopOffset.isEmpty()) {
                    shopOffset = count.toString()
                } else {
                    val origin = shopOffset.toInt()
                    shopOffset = (origin + count).toString()
                }
            }
    }

    private fun addRemoteShopDataToCacheData(resultData: ArrayList<GoodsEntity>) {
        val list = shopCachedList.apply {
            if (isNotEmpty()) {
                if (resultData.isNotEmpty()) {
                    this.addAll(resultData)
                }
            }
        }

        // When the cache is empty, the fetched list object becomes the cache.
        shopCachedList = if (list.isEmpty()) {
            resultData
        } else {
            list
        }
    }

    private fun setShopMaxId(resultData: ArrayList<GoodsEntity>) {
        if (resultData.size > 0) {
            val lastGoodsNo = resultData.last().goodsNo
            // goodsNo is parsed with toInt, so a non-numeric value throws NumberFormatException
            // inside doOnNext and ends the stream with an error. A null goodsNo leaves the cursor
            // unchanged.
            val lastId = lastGoodsNo?.toInt()?.minus(1)

            if (lastId != null) {
                shopMaxId = lastId.toString()
            }
        }
    }

    fun getSearchList(
        count: Int,
        postingType: String,
        orderBy: String,
        word: String
    ): Flowable<ArrayList<HomeCommonEntity>> {
        // While the type is dirty, this emits the page just fetched, or an empty list when
        // resultData is null. After a fetch has completed, it emits the cached list instead and
        // makes no network call.
        return if (hashMapDirty[postingType]!!) {
            getSearch(count, postingType, orderBy, word).map {
                it.resultData ?: arrayListOf()
            }
        } else {
            Flowable.just(hashMapCachedList[postingType])
        }
    }

    fun getSearchShopList(
        count: Int,
        shopType: String,
        orderBy: String,
        q: String
    ): Flowable<ArrayList<GoodsEntity>> {
        // Makes the same choice for shop goods: fetch while dirty, otherwise emit shopCachedList.
        return if (shopDirty) {
            getSearchShop(count, shopType, orderBy, q)
                .map {
                    it.resultData ?: arrayListOf()
                }
        } else {
            Flowable.just(shopCachedList)
        }
    }

    // 추천 검색어
    fun getSearchRecommended(postingType: String): Flowable<SearchWordResponse> {
        // These calls use no cache or paging state and return the remote stream as it is.
        return searchRemoteDataSource.requestSearchRecommended(postingType)
    }

    // 자동검색어
    fun getSearchAutoComplete(postingType: String, word: String)
            : Flowable<SearchWordResponse> {
        return searchRemoteDataSource.requestSearchAutoComplete(postingType, word)
    }

    fun getSearchDict(postingType: String)
            : Flowable<SearchDictResponse> {
        return searchRemoteDataSource.requestSearchDict(postingType)
    }

    // 검색 카운트 요청
    fun requestSearchCount(postingType: String, word: String): Flowable<SearchCountResponse> {
        return searchRemoteDataSource.requestSearchCount(postingType, word)
    }

    // 쇼핑 게시물 카운트
    fun requestShopGoodsCount(q: String): Flowable<SearchCountResponse> {
        return shopRemoteDataSource.requestShopGoodsCount(q)
    }

    // 사용자 리스트 검색
    fun requestSearchUser(q: String): Flowable<SearchUserResponse> {
        return searchRemoteDataSource.requestSearchUser(q)
    }

    /**
     * Clears all shop state at once, so the next getSearchShopList call fetches from the first
     * page.
     */
    fun resetShopData() {
        shopCachedList = arrayListOf()
        shopDirty = true
        shopMaxId = ""
        shopOffset = ""
    }

    /**
     * Only this reset makes the next getSearchList call fetch again. Without resetMaxId as well,
     * that fetch continues from the stored cursor and offset instead of starting over.
     */
    fun resetDirty(postingType: String) {
        hashMapDirty[postingType] = true
    }

    /**
     * Returns this type's cursor and offset to empty, which getSearch reads as the first page.
     */
    fun resetMaxId(postingType: String) {
        hashMapMaxId[postingType] = ""
        hashMapOffset[postingType] = ""
    }

    /**
     * Empties this type's cache, so the next fetched page replaces it instead of being appended.
     */
    fun resetList(postingType: String) {
        hashMapCachedList[postingType] = arrayListOf()
    }

}
