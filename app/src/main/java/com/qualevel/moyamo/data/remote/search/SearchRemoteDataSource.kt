/*
 * Forwards search requests to ApiService and returns each Flowable unchanged. These cover result
 * lists, recommended and autocomplete words, dictionary lookups, result counts and user matches.
 * The class holds no state and adds no error handling, so failures reach subscribers as stream
 * errors.
 */
package com.qualevel.moyamo.data.remote.search

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.CommonResponse
import com.qualevel.moyamo.data.model.response.SearchCountResponse
import com.qualevel.moyamo.data.model.response.SearchDictResponse
import com.qualevel.moyamo.data.model.response.SearchUserResponse
import com.qualevel.moyamo.data.model.response.SearchWordResponse
import io.reactivex.Flowable

class SearchRemoteDataSource {

    fun requestGetSearch(
        count: Int,
        postingType: String,
        orderBy: String,
        pagingData: PagingData,
        word: String
    ): Flowable<CommonResponse> {

        // Search results reuse ApiService.requestHomeCommon, with word supplying the search term
        // and pagingData the page position.
        return ApiService.requestHomeCommon(
            count = count,
            postingType = postingType,
            orderBy = orderBy,
            pagingData = pagingData,
            word = word
        )
    }


    fun requestSearchRecommended(
        postingType: String,
    ): Flowable<SearchWordResponse> {

        return ApiService.requestSearchRecommended(
            postingType = postingType
        )
    }

    /**
     * This returns the same SearchWordResponse type as requestSearchRecommended and differs only
     * in also passing the typed word.
     */
    fun requestSearchAutoComplete(
        postingType: String,
        word: String
    ): Flowable<SearchWordResponse> {

        return ApiService.requestSearchAutoComplete(
            postingType = postingType,
            word = word
        )
    }

    fun requestSearchDict(name: String): Flowable<SearchDictResponse> {
        return ApiService.requestSearchDict(name)
    }

    fun requestSearchCount(postingType: String, word: String): Flowable<SearchCountResponse> {
        return ApiService.requestSearchCount(postingType, word)
    }

    fun requestSearchUser(q: String): Flowable<SearchUserResponse> {
        return ApiService.requestSearchUser(q)
    }
}
