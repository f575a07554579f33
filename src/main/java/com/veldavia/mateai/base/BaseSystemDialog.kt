/*
 * A dialog base class that shows its window as an overlay over other apps:
 * TYPE_APPLICATION_OVERLAY from Android O on, TYPE_SYSTEM_ALERT before. Its content comes from a
 * ViewBinding class that is found by reflection. onCreate runs a fixed order. First createParams
 * supplies the settings. Then applyWindowParams reads them, so it must come second. Then the
 * binding is inflated and set as content, and last initView runs. Subclasses provide only
 * createParams and initView, and they can use mBinding inside initView.
 */
package com.veldavia.mateai.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseSystemDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    lateinit var mBinding: VB
    lateinit var mSystemDialogParams: SystemDialogParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSystemDialogParams = createParams()
        // The no-title feature request must run before setContentView, because Android rejects a
        // feature request once content has been added.
        applyWindowParams()
        mBinding = createBinding()
        setContentView(mBinding.root)
        initView()
    }

    abstract fun initView()
    abstract fun createParams(): SystemDialogParams

    fun applyWindowParams() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
            // With a transparent background and zero decor padding, the binding root's own
            // background and size define what is shown.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            val params = attributes
            params.dimAmount = mSystemDialogParams.dimAmount
            params.gravity = mSystemDialogParams.gravity
            params.width = mSystemDialogParams.width
            params.height = mSystemDialogParams.height
            // Window x and y offsets are measured from the edge chosen by gravity, so with
            // Gravity.CENTER they shift the dialog away from the centre.
            params.x = mSystemDialogParams.offsetX
            params.y = mSystemDialogParams.offsetY
            params.type =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            // A null value keeps the window's default animation.
            mSystemDialogParams.windowAnimations?.let { setWindowAnimations(it) }
            // Assigning attributes back pushes the changed layout parameters to the window.
            attributes = params
        }
        setCancelable(mSystemDialogParams.cancelable)
        setCanceledOnTouchOutside(mSystemDialogParams.canceledOnTouchOutside)
    }

    // Inflates the binding class given as this dialog's type argument through its static inflate method.
    @Suppress("UNCHECKED_CAST")
    fun createBinding(): VB {
        val inflater = LayoutInflater.from(context)
        // The lookup works only when the runtime class's direct superclass names the binding class
        // as its first type argument. If it does not, the cast or the reflective call fails, or
        // the exception below is thrown.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vbClass = type.actualTypeArguments[0] as Class<VB>
            val method = vbClass.getMethod("inflate", LayoutInflater::class.java)
            // A null receiver fits because a binding's inflate method is static.
            return method.invoke(null, inflater) as VB
        } else {
            throw Exception("Error View Binding Class!!")
        }
    }

    /**
     * The defaults give a wrap_content, centred, half-dimmed dialog that can be cancelled. Each
     * with-method returns the same instance so calls can chain, for example
     * SystemDialogParams().withGravity(Gravity.BOTTOM).withSize(MATCH_PARENT, WRAP_CONTENT).
     */
    class SystemDialogParams {
        var offsetX = 0
        var offsetY = 0
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        var dimAmount = 0.5F
        var gravity = Gravity.CENTER
        var cancelable = true
        var canceledOnTouchOutside = true
        var windowAnimations: Int? = null

        fun withCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): SystemDialogParams {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun withCancelable(cancelable: Boolean): SystemDialogParams {
            this.cancelable = cancelable
            return this
        }

        fun withDimAmount(dimAmount: Float): SystemDialogParams {
            this.dimAmount = dimAmount
            return this
        }

        fun withGravity(gravity: Int): SystemDialogParams {
            this.gravity = gravity
            return this
        }

        fun withOffset(x: Int, y: Int): SystemDialogParams {
            offsetX = x; offsetY = y
            return this
        }

        fun withSize(width: Int, height: Int): SystemDialogParams {
            this.width = width; this.height = height
            return this
        }

        fun withWindowAnimations(@StyleRes animations: Int): SystemDialogParams {
            windowAnimations = animations
            return this
        }
    }
}
