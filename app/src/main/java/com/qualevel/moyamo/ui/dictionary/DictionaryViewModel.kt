/*
 * Sends dictionary-name and share requests through DictionaryRepository on the io scheduler and
 * delivers their results on the main thread, publishing them through the dictionaryUrl and share
 * LiveData fields. Failures become text passed to onMessage instead of values on those fields.
 * Nothing here orders the two requests; each call starts its own subscription.
 */
package com.qualevel.moyamo.ui.dictionary

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qualevel.moyamo.data.model.response.DictionaryResponse
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.repository.dictionary.DictionaryRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DictionaryViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val repository: DictionaryRepository
) : BaseViewModel<Any>(application) {

    private val compositeDisposable = CompositeDisposable()

    val dictionaryUrl = MutableLiveData<DictionaryResponse>()
    /**
     * Receives only responses whose resultCode is 1000.
     */
    val share = MutableLiveData<ShareResponse>()

    fun setAccessToken(accessToken: String) = userRepository.setAccessToken(accessToken)

    /**
     * Held in this class's own CompositeDisposable, unlike requestShare, which uses the base
     * class's.
     */
    fun requestDictionaryNameToUrl(name: String) {
        compositeDisposable.add(repository.requestDictionaryNameToUrl(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every successful response is published, whatever its resultCode, so observers
                // must check the code themselves.
                dictionaryUrl.postValue(it)
            }, {
                // Network failures reach the UI only as a message. dictionaryUrl is not updated.
                onMessage(it.message.toString())
            })
        )
    }

    fun requestShare(id: String) {
        val disposable = repository.requestShare(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only code 1000 updates share. Any other code shows the server's message, which
                // must then be non-null.
                if(it.resultCode == 1000) {
                    share.postValue(it)
                }else {
                    onMessage(it.resultMsg!!)
                }
            },{
                // The error is both printed to standard output and passed to onMessage.
                println(it.message.toString())
                onMessage(it.message.toString())
            })
        addCompositeDisposable(disposable)
    }

    override fun onCleared() {
        // Disposing here stops callbacks from requests still in flight once the ViewModel is
        // cleared; clear leaves the container usable, unlike dispose.
        compositeDisposable.clear()
        super.onCleared()
    }
}
