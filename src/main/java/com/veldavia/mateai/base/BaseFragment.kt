package com.veldavia.mateai.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.veldavia.mateai.dialog.LoadingDialog
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.schedulers.Schedulers
import xx.a_2

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var lastLoadingTime: Long = 0

    val simpleName = this::class.java.simpleName

    private val loadingDialogTag = "LoadingDialog"

    lateinit var mBinding: VB
    abstract fun createBinding(): VB

    /**
     * just init view
     */
    abstract fun initView()

    /**
     * just receive event
     */
    open fun onEvent(any: Any) {}

    /**
     * Same 500 ms throttle as the activity. The dialog lives in childFragmentManager, so it
     * belongs to this fragment.
     */
    fun showLoadingDialog() {
        if (System.currentTimeMillis() - lastLoadingTime < 500) {
            Log.d(simpleName, "showLoadingDialog: too fast")
            return
        }

        val loadingDialog = childFragmentManager.findFragmentByTag(loadingDialogTag)
            as? LoadingDialog

        if (loadingDialog == null) {
            lastLoadingTime = System.currentTimeMillis()
            LoadingDialog().show(childFragmentManager, loadingDialogTag)
        } else {
            if (loadingDialog.isAdded) {
                childFragmentManager.beginTransaction().remove(loadingDialog).q()
            }
            lastLoadingTime = System.currentTimeMillis()
            loadingDialog.show(childFragmentManager, loadingDialogTag)
        }
    }

    fun dismissLoadingDialog() {
        val loadingDialog = childFragmentManager.findFragmentByTag(loadingDialogTag)
            as? LoadingDialog
        loadingDialog?.dismissAllowingStateLoss()
    }

    private fun subscribeEvents() {
        f9.a_2.a().j(Any::class.java)
            .p6(Schedulers.e())
            .y4(lz.b_2.e())
            .w0(a_2.a(AndroidLifecycle(this).b))
            .k6(this::onEvent);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = createBinding()
        return mBinding.root
    }

    /**
     * initView runs before subscribing, so onEvent can rely on views already being set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        subscribeEvents()
    }

    /**
     * On every resume, a "screen_view" event is sent with the class simple name as both
     * screen_name and screen_class.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_name", this::class.java.simpleName)
        bundle.putString("screen_class", this::class.java.simpleName)
        vp.a_2.b(es.b_2.a).c("screen_view", bundle)
    }
}
