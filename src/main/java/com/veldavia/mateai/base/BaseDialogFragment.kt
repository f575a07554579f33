/*
 * A common base for dialog fragments. onCreateView subscribes to AppEventBus, reads the subclass's
 * DialogParams through createParams and builds the ViewBinding. onViewCreated optionally applies
 * ImmersionBar and then calls initView, and onStart copies the params onto the dialog window.
 * dialogParams must therefore be assigned before onStart runs, or applyWindowParams throws on the
 * uninitialised lateinit. showSafely is an alternative to showDialog that adds the fragment with
 * commitAllowingStateLoss.
 */
package com.veldavia.mateai.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.schedulers.Schedulers
import bus.AppEventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var mBinding: VB
    val binding: VB get() = mBinding
    abstract fun createBinding(): VB

    abstract fun initView()

    /**
     * just receive event
     */
    open fun onEvent(event: Any?) {}

    /**
     * Each posted object reaches onEvent on the main thread until this fragment's lifecycle
     * provider ends the subscription.
     */
    private fun subscribeEvents() {
        AppEventBus.getDefault().toObservable(Any::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(this::onEvent)
    }

    fun showDialog(manager: FragmentManager) {
        // The tag is the concrete class's simple name, so two instances of the same dialog class
        // share one tag.
        show(manager, this::class.java.simpleName)
    }

    /**
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true by reflection, as
     * show() would, then adds the fragment with commitAllowingStateLoss so a commit made after
     * state is saved does not throw. Each step catches and prints its own exceptions, so a missing
     * field is skipped and the add still proceeds.
     */
    fun showSafely(manager: FragmentManager, tag: String? = null) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add( this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }


    /**
     * A mutable holder for the window settings. The constructor sets six of them, immersive starts
     * false, and each with* method returns the same instance so calls can chain, e.g.
     * DialogParams().withSize(MATCH_PARENT, WRAP_CONTENT).withImmersive(true).
     */
    class DialogParams {
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        var gravity: Int = Gravity.CENTER
        /**
         * Null means applyWindowParams leaves the window animation unchanged.
         */
        var windowAnimations: Int? = null
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        var immersive = false

        constructor(
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = true,
            gravity: Int = Gravity.CENTER,
            animation: Int? = null,
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        ) {
            this.cancelable = cancelable
            this.canceledOnTouchOutside = canceledOnTouchOutside
            this.gravity = gravity
            this.windowAnimations = animation
            this.width = width
            this.height = height
        }

        fun withCancelable(cancelable: Boolean): DialogParams {
            this.cancelable = cancelable
            return this
        }

        fun withPosition(gravity: Int): DialogParams {
            this.gravity = gravity
            return this
        }

        fun withWindowAnimations(windowAnimation: Int): DialogParams {
            this.windowAnimations = windowAnimation
            return this
        }

        fun withCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): DialogParams {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun withSize(width: Int, height: Int): DialogParams {
            this.width = width
            this.height = height
            return this
        }

        fun withImmersive(immersive: Boolean): DialogParams {
            this.immersive = immersive
            return this
        }
    }

    /**
     * Called on each onCreateView, before the binding is created.
     */
    abstract fun createParams(): DialogParams

    lateinit var dialogParams: DialogParams

    override fun onStart() {
        super.onStart()
        applyWindowParams()
    }

    /**
     * Copies dialogParams onto the dialog and its window, with every access null-safe. The
     * transparent background and zero decor padding let the bound layout fill the size set in the
     * attributes. The attributes are reassigned to the window so that the changed width, height
     * and gravity take effect.
     */
    fun applyWindowParams() {
        dialog?.setCancelable(dialogParams.cancelable)
        dialog?.setCanceledOnTouchOutside(dialogParams.canceledOnTouchOutside)
        val window = dialog?.window
        val params = dialog?.window?.attributes
        params?.width = dialogParams.width
        params?.height = dialogParams.height
        params?.gravity = dialogParams.gravity
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = params
        dialogParams.windowAnimations?.let {
            window?.setWindowAnimations(it)
        }
    }

    /**
     * Runs in this order: subscribe, then createParams, then createBinding. createBinding receives
     * neither inflater nor container, so subclasses inflate on their own.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        subscribeEvents()
        dialogParams = createParams()
        mBinding = createBinding()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialogParams.immersive) {
            ImmersionBar.with(this).init()
        }
        initView()
    }
}
