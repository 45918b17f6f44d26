/*
 * Holds the shop screen's state and runs its network requests through ShopRepository, publishing
 * the results as LiveData for the UI to observe. Paging is shared with the repository: the page
 * number, paging data and dirty flag are stored there under the shopType key, and this class keeps
 * a local copy of the page. Each request runs on the IO scheduler, comes back on the main thread
 * and is held in one CompositeDisposable. A reset (setOrderBy) or a page step (loadListNextPage)
 * updates the repository's paging state first and only then calls loadList.
 */
package com.qualevel.moyamo.ui.shop

import android.app.Application
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.Wallet
import com.qualevel.moyamo.data.repository.shop.ShopRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

import timber.log.Timber

class ShopViewModel(application: Application, private val userRepository: UserRepository, private val repository: ShopRepository) : BaseViewModel<Any>(application) {

    var listState: Parcelable? = null

    /**
     * Collects every subscription so that onCleared can drop any request still in flight before
     * the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    private val _isRefreshing = MutableLiveData<Boolean>()

    val list = MutableLiveData<ArrayList<GoodsEntity>>()
    /**
     * Local copy of the page number, which loadList reads to choose between replacing the list and
     * keeping it; setOrderBy and loadListNextPage update it together with the repository.
     */
    private var currentPage = 1
    private val count = 10
    /**
     * Never reassigned, so every repository paging call in this class uses the same key.
     */
    private val shopType = ""
    private var orderBy = "id"
    private var mKeyword = ""

    val collects = MutableLiveData<ArrayList<GoodsEntity>>()
    private val collect_count = 5

    /**
     * Both repositories get the same token, so call this before any request method.
     */
    fun setAccessToken(accessToken: String){
        userRepository.setAccessToken(accessToken)
        repository.setAccessToken(accessToken)
    }

    fun isRefreshing(): LiveData<Boolean> {
        return _isRefreshing
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun getOrderBy():String{
        return orderBy
    }

    fun getCurrentPage():Int{
        // The !! throws if the repository has no page stored for shopType.
        return repository.getCurrentPage(shopType)!!
    }

    fun loadListNextPage(){
        // Reads the page from the repository rather than the local field, then stores the
        // incremented value in both places, for example 2 becomes 3. The dirty flag is set before
        // loadList so that the repository treats the next fetch as new.
        var currentPage = repository.getCurrentPage(shopType)!!
        this.currentPage = ++currentPage
        repository.setCurrentPage(shopType,this.currentPage)
        repository.dirtyIsTrue(shopType)
        loadList()
    }

    fun setKeyword(keyword:String){
        mKeyword = keyword
    }

    fun loadList(){

        compositeDisposable.add(
                repository.getShopTypeByList(shopType,count)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ goodsList ->
                            _isRefreshing.postValue(false)
                            // Page 1 always replaces the list with the fetched goods.
                            if(currentPage == 1){
                                list.postValue(goodsList)
                            }else{
                                // On later pages a held list that is not empty is posted again as
                                // it is, and the fetched page is posted only when nothing is held
                                // yet.
                                val originTasks = list.value
                                if(originTasks == null || originTasks.isEmpty()){
                                    list.postValue(goodsList)
                                }else{
                                    list.postValue(originTasks)
                                }
                            }
                        }, {
                            // Failures also clear the refreshing flag, and the throwable's
                            // message, which may be the text "null", is sent to onMessage.
                            _isRefreshing.postValue(false)
                            println("error ${it.message}")
                            onMessage(it.message.toString())
                        })
        )
    }

    fun setOrderBy(orderBy:String){
        this.orderBy = orderBy
        // The paging data is emptied and the page goes back to 1, then the dirty flag is set and
        // the stored data is reset, all before loadList, so the first page is fetched from a clean
        // state.
        var pagingData = PagingData("","","") // 페이징 데이터 초기화
        repository.setPagingData(shopType,pagingData)

        currentPage = 1
        repository.setCurrentPage(shopType,currentPage)
        repository.dirtyIsTrue(shopType)
        repository.resetData(shopType)

        loadList()
    }

    fun refreshData(orderBy:String) {

        // Any exception thrown while resetting and reloading is logged through Timber instead of
        // being passed to the caller.
        try {
            System.currentTimeMillis()
            this.setOrderBy(orderBy)
            System.currentTimeMillis()
        }catch (e:Exception){
            Timber.e(e.message.toString())
        }
    }
    fun dirtyIsTrue(shopType:String){
        repository.dirtyIsTrue(shopType)
    }

    fun loadCollects() {

        // Uses the same shopType key as loadList but asks for collect_count (5) items, and always
        // replaces collects with the result.
        compositeDisposable.add(
                repository.getShopTypeByList(shopType,collect_count)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ collectList ->
                            _isRefreshing.postValue(false)
                            collects.postValue(collectList)
                        }, {
                            _isRefreshing.postValue(false)
                            println("error ${it.message}")
                            onMessage(it.message.toString())
                        })
        )
    }

    fun requestRedirectUrl(urlType: String,isDetail: Boolean){
        requestShopRedirectUrl(urlType,isDetail)
    }

    /**
     * The parameter shadows the shopType field, so the urlType passed to requestRedirectUrl is
     * what reaches the repository.
     */
    private fun requestShopRedirectUrl(shopType: String,isDetail: Boolean){
        compositeDisposable.add(
            repository.requestShopRedirectUrl(shopType,isDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ urlResult ->
                    _isRefreshing.postValue(false)
                    val code = urlResult.resultCode
                    // A resultCode of 1000 counts as success and publishes resultData to
                    // redirectUrl. Any other code, including null, shows resultMsg, which must not
                    // be null at that point.
                    if (code != null && code == 1000) {
                        redirectUrl.postValue(urlResult.resultData)
                    }else{
                        onMessage(urlResult.resultMsg!!)
                    }
                }, {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * Handles the result the same way as requestShopRedirectUrl, but asks for a URL by resource
     * id, and both methods publish to the same redirectUrl.
     */
    fun requestPageRedirectUrl(resourceId:String){
        compositeDisposable.add(
            repository.requestPageRedirectUrl(resourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ urlResult ->
                    _isRefreshing.postValue(false)
                    val code = urlResult.resultCode
                    if (code != null && code == 1000) {
                        redirectUrl.postValue(urlResult.resultData)
                    }else{
                        onMessage(urlResult.resultMsg!!)
                    }
                }, {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })

        )
    }

    /**
     * Null gives "0". Otherwise the value is cut to an Int, which drops any fraction, and is
     * grouped for the Korean locale, so 1234567.89 becomes "1,234,567".
     */
    fun intNumberToCommaString(intNumber: BigDecimal?):String{
        var result ="0"
        intNumber?.let {
            val formatter = NumberFormat.getNumberInstance(Locale.KOREA)
            result = formatter.format(it.toInt())
        }

        return result
    }

    fun resetOffset(){
        repository.resetOffset(shopType)
    }
    /**
     * On resultCode 1000 the wallet in resultData is published to myWallet, and any other code
     * shows resultMsg.
     */
    fun requestShopWallet(){
        compositeDisposable.add(
            repository.requestShopWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ walletResult ->
                    _isRefreshing.postValue(false)
                    val code = walletResult.resultCode
                    if (code != null && code == 1000) {
                        myWallet.postValue(walletResult.resultData)
                    }else{
                        onMessage(walletResult.resultMsg!!)
                    }

                }, {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    val myWallet = MutableLiveData<Wallet>()

    val shopUsersProfile = MutableLiveData<ProfileResponse>()
    fun loadShopUsersProfile(){
        try {
            // The try only covers building and subscribing the chain. Errors raised later by the
            // request go to the error callback instead.
            compositeDisposable.add(
                repository.requestShopUsersProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ userProfile ->
                        _isRefreshing.postValue(false)
                        val code = userProfile.resultCode
                        if (code != null && code == 1000) {
                            // Unlike the wallet and redirect requests, the whole response object
                            // is published here, not its resultData.
                            shopUsersProfile.postValue(userProfile!!)
                        }else{
                            onMessage(userProfile.resultMsg!!)
                        }
                    }, {
                        _isRefreshing.postValue(false)
                        println("error ${it.message}")
                        onMessage(it.message.toString())
                    })
            )
        }catch (e:Exception){
            _isRefreshing.postValue(false)
            onMessage(e.message.toString())
            // Passes the stack of the caught exception to ThrowStack after the message has been
            // shown.
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Receives the result of both requestShopRedirectUrl and requestPageRedirectUrl, so an
     * observer cannot tell which request produced a given URL.
     */
    val redirectUrl = MutableLiveData<String>()
}
