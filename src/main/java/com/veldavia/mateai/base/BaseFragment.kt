/*
 * A fragment base that mirrors the activity one. onCreateView builds the ViewBinding,
 * onViewCreated runs initView and then subscribes to AppEventBus against the view lifecycle, and
 * onResume logs a Firebase screen_view. The loading-dialog helpers use the child fragment manager
 * with the same tag and the same 500 ms throttle.
 */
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
import bus.AppEventBus
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var lastLoadingTime: Long = 0

    val simpleName = this::class.java.simpleName

    private val loadingDialogTag = "LoadingDialog"

    lateinit var mBinding: VB
    val binding: VB get() = mBinding
    abstract fun createBinding(): VB

    /**
     * just init view
     */
    abstract fun initView()

    /**
     * just receive event
     */
    open fun onEvent(any: Any) {}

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
                childFragmentManager.beginTransaction().remove(loadingDialog).commit()
            }
            lastLoadingTime = System.currentTimeMillis()
            loadingDialog.show(childFragmentManager, loadingDialogTag)
        }
    }

    fun dismissLoadingDialog() {
        // Pending transactions run first, so a dialog just shown by showLoadingDialog's
        // asynchronous commit can be found by its tag and dismissed.
        childFragmentManager.executePendingTransactions()
        val loadingDialog = childFragmentManager.findFragmentByTag(loadingDialogTag)
            as? LoadingDialog
        loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * The subscription is tied to the view's lifecycle rather than the fragment's.
     * viewLifecycleOwner is only available after onCreateView, so each new view gets its own
     * subscription.
     */
    private fun subscribeEvents() {
        AppEventBus.getDefault().toObservable(Any::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(viewLifecycleOwner).bindToLifecycle())
            .subscribe(this::onEvent);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding becomes readable from this point on; inflater and container are not used.
        mBinding = createBinding()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        subscribeEvents()
    }

    /**
     * Each resume logs one screen_view with both screen_name and screen_class set to the concrete
     * class's simple name; for example, a subclass named HomeFragment logs "HomeFragment" for
     * both.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_name", this::class.java.simpleName)
        bundle.putString("screen_class", this::class.java.simpleName)
        Firebase.analytics.logEvent("screen_view", bundle)
    }
}
