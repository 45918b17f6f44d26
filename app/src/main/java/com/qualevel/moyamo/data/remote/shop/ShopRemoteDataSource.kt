/*
 * Forwards shop requests to ApiService and returns its Rx streams unchanged, keeping no state. The
 * redirect-URL, wallet and profile calls return Observable, while the goods listings and goods
 * count return Flowable. Callers must therefore subscribe to each with the matching type.
 */
package com.qualevel.moyamo.data.remote.shop

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.SearchCountResponse
import com.qualevel.moyamo.data.model.response.ShopGoodsResponse
import com.qualevel.moyamo.data.model.response.ShopUrlResponse
import com.qualevel.moyamo.data.model.response.ShopWalletResponse
import io.reactivex.Flowable
import io.reactivex.Observable

class ShopRemoteDataSource {
    fun requestShopRedirectUrl(shopType: String): Observable<ShopUrlResponse> {
        return ApiService.requestShopRedirectUrl(shopType)
    }

    fun requestShopDetailRedirectUrl(shopType: String): Observable<ShopUrlResponse> {
        return ApiService.requestShopDetailRedirectUrl(shopType)
    }

    fun requestShopGoods(
        count: Int,
        shopType: String,
        orderBy: String,
        offset: String,
        maxId: String,
        q: String
    ): Flowable<ShopGoodsResponse> {
        // Arguments are passed by position, so their order here must match
        // ApiService.requestShopGoods. The offset and maxId strings carry the paging position.
        return ApiService.requestShopGoods(
            count,
            shopType,
            orderBy,
            offset,
            maxId,
            q
        )
    }

    fun requestShopGoodsRecommended(
        count: Int,
        offset: String
    ): Flowable<ShopGoodsResponse> {
        // Recommended goods take only count and offset, with no shopType, orderBy, maxId or query.
        return ApiService.requestShopGoodsRecommended(
            count,
            offset
        )
    }

    fun requestShopWallet(): Observable<ShopWalletResponse> {
        return ApiService.requestShopWallet()
    }

    fun requestShopGoodsCount(q: String): Flowable<SearchCountResponse> {
        // The count comes back as SearchCountResponse, the same type the search count request
        // uses.
        return ApiService.requestShopGoodsCount(q)
    }

    fun requestShopPageRedirectUrl(resourceId: String): Observable<ShopUrlResponse> {
        return ApiService.requestShopPageRedirectUrl(resourceId)
    }

    fun requestShopUsersProfile(): Observable<ProfileResponse> {
        return ApiService.requestShopUsersProfile()
    }
}
