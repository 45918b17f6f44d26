/*
 * Serves goods lists per shop type from an in-memory cache, going to the remote source only when
 * that type's dirty flag is set. Four maps keyed by the same five shop types hold the shared
 * state: request offset, accumulated goods, dirty flag and current page. A remote fetch appends
 * the page to the cache, sets the next offset from current page times count, and clears the dirty
 * flag on completion. Callers advance with setCurrentPage and force a refetch with dirtyIsTrue.
 * The remaining methods pass straight through to the remote data source.
 */
package com.qualevel.moyamo.data.repository.shop

import android.content.Context

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.ShopGoodsResponse
import com.qualevel.moyamo.data.model.response.ShopUrlResponse
import com.qualevel.moyamo.data.model.response.ShopWalletResponse
import com.qualevel.moyamo.data.remote.shop.ShopRemoteDataSource
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.Flowable
import io.reactivex.Observable

import timber.log.Timber

class ShopRepository (
    private val remoteDataSource: ShopRemoteDataSource,
    private val context: Context
)
{

    /**
     * Offset sent with the next goods request per shop type; an empty string starts from the
     * beginning.
     */
    private var listOffsets : HashMap<String, String> = hashMapOf("" to "",
                                                            "shop_best" to "",
                                                            "special" to "",
                                                            "shop_new" to "",
                                                            "recommend" to "")
    /**
     * Goods accumulated across every fetched page, per shop type.
     */
    private var shopTypeByListCached : HashMap<String, ArrayList<GoodsEntity>> = hashMapOf("" to arrayListOf(),
                                                                                            "shop_best" to arrayListOf(),
                                                                                            "special" to arrayListOf(),
                                                                                            "shop_new" to arrayListOf(),
                                                                                            "recommend" to arrayListOf())
    /**
     * All flags start true, so the first request for each type goes to the remote source.
     */
    private var shopTypezByListCacheDirty : HashMap<String, Boolean> = hashMapOf("" to true,
                                                                            "shop_best" to true,
                                                                            "special" to true,
                                                                            "shop_new" to true,
                                                                            "recommend" to true)

    /**
     * Pages start at 1; multiplied by count to derive the next offset.
     */
    private var shopTypeByListCurrentPage : HashMap<String, Int> = hashMapOf("" to 1,
                                                                            "shop_best" to 1,
                                                                            "special" to 1,
                                                                            "shop_new" to 1,
                                                                            "recommend" to 1)



    fun setAccessToken(accessToken : String) {
       ApiService.setAccessToken(accessToken,context)
    }


    fun getShopTypeByList(shopType: String, count : Int) : Flowable<ArrayList<GoodsEntity>> {
        // Only the five predefined keys exist, so any other shopType makes this !! throw.
        val isProductListDirty = shopTypezByListCacheDirty[shopType]!!
        if (!isProductListDirty) {
            println("shop cached")
            // Emits the whole cached list as a single item.
            return Flowable.fromArray(shopTypeByListCached[shopType])
        }
        println("shop rest")
        // A remote load emits only the page just fetched, not the accumulated cache; a null
        // resultData becomes an empty list.
        return getShopTypeByListRemote(shopType,count)!!.map { it.resultData ?: arrayListOf() }
    }

    private fun getShopTypeByListRemote(shopType : String, count: Int) : Flowable<ShopGoodsResponse>? {
        try {
            return remoteDataSource.requestShopGoodsRecommended(
                count,
                PagingData("", "", offset = listOffsets[shopType]!!).offset
            )
                .doOnNext { response ->
                    if (response.resultData != null) {
                        // The page is added to the cache before the offset moves on.
                        addRemoteDataToCacheData(response.resultData, shopType)
                        setResultToPagingData(response.resultData, shopType, count)
                    }
                }
                .doOnComplete {
                    // Cleared only on completion, so a stream that errors leaves the type dirty
                    // and the next call retries remotely.
                    this.shopTypezByListCacheDirty[shopType] = false
                }
        }
        catch (e : Error){
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("Error : ${e.message}")
            return null
        }
    }

    /**
     * Appends in place to a non-empty cached list, e.g. [a,b] plus [c] gives [a,b,c]; an empty or
     * missing entry is replaced by resultData itself.
     */
    private fun addRemoteDataToCacheData(resultData: ArrayList<GoodsEntity>, shopType: String) {
        var list = this.shopTypeByListCached[shopType]
        if (!list.isNullOrEmpty()){
            if (!resultData.isNullOrEmpty()) {
                list.addAll(resultData)
            }
        }
        else{
            list = resultData
        }
        // Needed for the replacement branch, where list is a new reference.
        this.shopTypeByListCached.set(shopType, list)
    }

    private fun setResultToPagingData(resultData: ArrayList<GoodsEntity>, shopType: String, count: Int) {
        // An empty page leaves the offset unchanged.
        if (resultData.isEmpty()) return
        // With current page 2 and count 20 the next offset becomes "40".
        val pageSize = shopTypeByListCurrentPage[shopType]!! * count
        setPagingData(shopType, PagingData("", "", pageSize.toString()))
    }

    fun resetData(shopType: String) {
        // Clears only the goods; offset, page and dirty flag keep their values.
        shopTypeByListCached.set(shopType, arrayListOf())
    }

    fun setPagingData(shopType: String, pagingData: PagingData) {
        // Only the offset field of pagingData is stored.
        listOffsets.set(shopType, pagingData.offset)
    }

    fun setCurrentPage(shopType: String, currentPage: Int) {
        shopTypeByListCurrentPage.set(shopType, currentPage)
    }

    fun resetOffset(shopType: String) {
        listOffsets.set(shopType, "")
    }

    fun getCurrentPage(shopType: String) : Int? {
        // Null for a shop type outside the predefined keys.
        return shopTypeByListCurrentPage[shopType]
    }

    fun dirtyIsTrue(shopType: String) {
        println("adapter item size dirty $shopType")
        // The next getShopTypeByList for this type will fetch remotely.
        shopTypezByListCacheDirty.set(shopType, true)
    }

    fun requestShopRedirectUrl(shopType: String, isDetail : Boolean): Observable<ShopUrlResponse> {
        // isDetail selects the detail endpoint; both receive shopType unchanged.
        return when {
            !isDetail -> { remoteDataSource.requestShopRedirectUrl(shopType) }
            else -> { remoteDataSource.requestShopDetailRedirectUrl(shopType) }
        }
    }

    fun requestShopWallet() : Observable<ShopWalletResponse> {
        return remoteDataSource.requestShopWallet()
    }

    fun requestPageRedirectUrl(resourceId: String): Observable<ShopUrlResponse> {
        return remoteDataSource.requestShopPageRedirectUrl(resourceId)
    }

    fun requestShopUsersProfile() : Observable<ProfileResponse> {
        return remoteDataSource.requestShopUsersProfile()
    }


}
