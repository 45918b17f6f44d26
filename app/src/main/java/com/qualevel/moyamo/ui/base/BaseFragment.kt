package com.qualevel.moyamo.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import com.qualevel.moyamo.util.ThrowStack

import splitties.init.appCtx
import splitties.toast.toast

import timber.log.Timber

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<*>> : Fragment() {

    /**
     * Set only when the host extends BaseActivity. Null for other hosts and after onDetach.
     */
    private var mActivity: BaseActivity<*, *>? = null

    // T의 객체(인스턴스)를 담는 변수 생성
    lateinit var binding: T
        private set

    // 레이아웃 id 추출 및 바인딩 변수 추출 메서드 생성
    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): V
    abstract fun getBindingVariable(): Int

    /**
     * 액티비티와 뷰 기능과 관련된 메서드를 설정하기
     */
    abstract fun setUp()


    /**
     * 에러 처리를 하기위한 옵저버 프로퍼티
     */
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
        (context ?: appCtx).toast(error)
    }

    /**
     * 프래그먼트와 액티비티 사이의 콜백
     */
    interface CallBack {
        /**
         * Called by onAttach only for BaseActivity hosts.
         */
        fun onFragmentAttached()
        fun onFragmentDetached(tag: String)
    }

    /**
     * 프래그먼트가 액티비티에 부착될 시 실행
     * BaseFragment에 상속된
     * BaseActivity 객체의 내용을
     * 이 프래그먼트 클래스에 담는다
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is BaseActivity<*, *>) {
                // Hosts of any other type are accepted silently and get no attach callback.
                val activity = context as BaseActivity<*, *>?
                this.mActivity = activity
                activity!!.onFragmentAttached()
            }
        }catch (e:Exception){
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }

    }

    /**
     * 프래그먼트가 생성되었을 때,
     * 옵션 메뉴 사용 설정.
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every subclass takes part in the host's options menu.
        setHasOptionsMenu(true)
    }

    /**
     * view 지정 및 바인딩 레이아웃 설정
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return inflate된 view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    /**
     * 뷰가 생성되었을 때
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // setUp() runs in this same try, so an exception from a subclass's setUp() is logged
            // and swallowed too.
            binding.setVariable(getBindingVariable(), getViewModel())
            // 바인딩 변수 9 에 Commons 객체 설정
            binding.setVariable(9, Commons())
            binding.lifecycleOwner = viewLifecycleOwner
            // 항상 펜딩되어 있는 바인딩 객체 실행
            binding.executePendingBindings()
            // setUp() runs only after the view model, Commons and lifecycle owner are bound.
            setUp()
        }catch (e:Exception){
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }

    }

    /**
     * Null is ignored. Otherwise the same rules as BaseActivity: "403" in any case logs out, and
     * case-sensitive "timeout" gives a network toast.
     */
    fun baseHandleErrorCode(it: String?) {
        it?.let {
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
    }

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
        // Finishes the host first. startActivity still needs this fragment attached at this point.
        val currentActivity = this.activity
        currentActivity?.finish()
        val intent = Intent(context, WelcomeActivity::class.java)
        startActivity(intent)
    }

    val baseActivity: BaseActivity<*, *>?
        get() = mActivity

    /**
     * Drops the activity reference so a detached fragment does not keep it alive.
     */
    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    /**
     * Null and empty messages are skipped. When detached, the toast falls back to the application
     * context.
     */
    fun showToast(msg: String?) {
        try {
            if (!msg.isNullOrEmpty()) {
                println(msg)
                (context ?: appCtx).toast(msg)
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

}
