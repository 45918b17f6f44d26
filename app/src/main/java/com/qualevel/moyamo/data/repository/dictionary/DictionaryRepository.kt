/*
 * Forwards dictionary lookups by name and share requests for a word straight to the remote data
 * source, returning its Observables unchanged. It keeps no state or caching.
 */
package com.qualevel.moyamo.data.repository.dictionary

import com.qualevel.moyamo.data.model.response.DictionaryResponse
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.remote.dictionary.DictionaryRemoteDataSource

import io.reactivex.Observable

class DictionaryRepository(
    private val remoteDataSource: DictionaryRemoteDataSource
) {

    fun requestDictionaryNameToUrl(name: String):Observable<DictionaryResponse> {
        return remoteDataSource.requestDictionaryNameToUrl(name)
    }

    fun requestShare(word: String): Observable<ShareResponse> {
        return remoteDataSource.requestShare(word)
    }
}
