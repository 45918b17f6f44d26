package com.qualevel.moyamo.ui.base

import android.content.Intent
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import com.qualevel.moyamo.util.ThrowStack

import splitties.toast.toast

import timber.log.Timber

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel<*>> : AppCompatActivity(), BaseFragment.CallBack {

    // T의 객체(인스턴스)를 담는 변수 생성
    lateinit var viewDataBinding: T
        /**
         * Assigned only in performDataBinding(), once per onCreate.
         */
        private set

    // BaseViewModel 객체를 담는 변수 생성
    abstract fun getViewModel(): V

    // 레이아웃 id 를 추출하는 추상 메서드
    @LayoutRes
    abstract fun getLayoutId(): Int

    // 바인딩 변수 추출 추상 메서드
    abstract fun getBindingVariable(): Int

    // 뷰 기능들을 설정하는 추상 메서드
    abstract fun setUp()

    // 바인딩 설정 및 UI 설정
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before setUp(), which subclasses use to reach viewDataBinding. If
        // inflation fails below, the error is rethrown and setUp() is not reached.
        performDataBinding()
        setUp()
    }

    //에러가 발생 하면 실행
    protected open val errorObserver = Observer<String> {
        it?.let {
            processError(it)
        }
    }

    /**
     * Toast를 띄운다. 필요에 따라 하위 레벨에서 오버라이드 할 수 있다.
     *
     * @param error
     */
    protected open fun processError(error: String) {
        toast(error)
    }

    /**
     * 바인딩 객체 실행
     */
    private fun performDataBinding() {
        try {
            viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
            // Lets layout expressions observe LiveData for as long as this activity is alive.
            viewDataBinding.lifecycleOwner = this
            // The subclass supplies the generated variable id that receives its viewModel.
            viewDataBinding.setVariable(getBindingVariable(), getViewModel())
            // 바인딩 변수 9 에 Commons 객체 설정
            viewDataBinding.setVariable(9, Commons())
            // 항상 펜딩되어 있는 바인딩 수행
            viewDataBinding.executePendingBindings()
        } catch (e: Exception) {
            // Any binding failure is logged. It is rethrown only when no binding was assigned, so
            // setUp() never reads an uninitialized viewDataBinding.
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
            if (!this::viewDataBinding.isInitialized) throw e
        }

    }

    fun baseHandleErrorCode(it: String) {
        // "403" is checked first, so a message with both "403" and "timeout" logs out. "timeout"
        // is case-sensitive: "Timeout" falls through to a plain toast.
        val contains403 = it.contains("403",true)
        val containsTimeout = it.contains("timeout",false)
        if (contains403){
            baseLogout()
        } else if (containsTimeout){
            showToast("네트워크 연결이 원활하지 않습니다.(1)")
        } else {
            showToast(it)
        }
    }


    fun baseLogoutFromMain() {
        baseLogout()
    }

    /**
     * Resets the stored session and notice flags, then leaves for the welcome screen.
     */
    private fun baseLogout() {
        showToast("로그인이 필요합니다.")
        MyApplication.prefs.isLogin = false
        MyApplication.prefs.snsChangeDate = ""
        MyApplication.prefs.questionSwitchStatus = false
        MyApplication.prefs.clinicSwitchStatus = false
        MyApplication.prefs.accessToken = ""
        MyApplication.prefs.refreshToken = ""
        MyApplication.prefs.accessToken_expireAt = ""
        MyApplication.prefs.refreshToken_expireAt = ""
        MyApplication.prefs.pushToken = ""
        MyApplication.prefs.popupNoticeDate = ""
        MyApplication.prefs.popupNoticeId = 0
        redirectWelcomeActivity()
    }

    private fun redirectWelcomeActivity() {
        // Finishes this screen and then opens the welcome screen, so back navigation cannot return
        // here.
        finish()
        startActivity(Intent(this,WelcomeActivity::class.java))
    }

    /**
     * A null message is ignored. An empty one is still toasted.
     */
    fun showToast(msg: String?){
        try {
            msg?.let {
                println(it)
                toast(it)
            }
        }catch (e:Exception){
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * No-op. Subclasses may override to react to child fragments.
     */
    override fun onFragmentAttached() {
        println("Empty")
    }

    override fun onFragmentDetached(tag: String) {
        println("Empty")
    }
}
