/*
 * Passes dictionary lookups and share requests straight to ApiService as Observables; requestShare
 * calls requestShareDictionary with the word unchanged.
 */
package com.qualevel.moyamo.data.remote.dictionary

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.response.DictionaryResponse
import com.qualevel.moyamo.data.model.response.ShareResponse
import io.reactivex.Observable

class DictionaryRemoteDataSource {

    fun requestDictionaryNameToUrl(name: String): Observable<DictionaryResponse> {
        return ApiService.requestDictionaryNameToUrl(name)
    }

    fun requestShare(word: String): Observable<ShareResponse> {
        return ApiService.requestShareDictionary(word)
    }
}
