package com.veldavia.mateai.dialog

import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.databinding.DialogExitAppBinding
import com.veldavia.mateai.respository.UserRepository
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.system.exitProcess

/**
 * Asks the user to confirm leaving the app, with an optional native ad. Non-VIP users trigger an
 * ad request whose callbacks show or hide the ad area. Confirming finishes the activity and ends
 * the process, while cancelling only closes the dialog.
 */
class ExitAppDialog : BaseDialogFragment<DialogExitAppBinding>() {

    override fun createParams(): DialogParams {
        return DialogParams()
    }

    override fun createBinding(): DialogExitAppBinding {
        return DialogExitAppBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupClickListeners()
        loadNativeAdIfNeed()
    }

    private fun loadNativeAdIfNeed() {
        // VIP users never trigger an ad request, and the ad area stays hidden.
        if (UserRepository.isVip()) {
            binding.clAdArea.isVisible = false
            return
        }
        // The ready callback shows the area and binds the ad, and the failure callback hides the
        // area.
        AdManager.requestAd(this, "ca-app-pub-0000000000000000/0000000000",
            onAdReady = { nativeAd: NativeAd ->
                binding.clAdArea.isVisible = true
                binding.adTemplate.isVisible = true
                binding.adTemplate.setNativeAd(nativeAd)
                // Release the native ad together with the dialog.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        nativeAd.destroy()
                    }
                })
            },
            onAdFailed = { binding.clAdArea.isVisible = false }
        )
    }

    private fun setupClickListeners() {
        binding.tvCancel.setOnClickListener {
            onCancelClick()
        }

        binding.tvConfirm.setOnClickListener {
            onExitClick()
        }
    }

    private fun onExitClick() {
        dismiss()
        activity?.finish()
        // Terminates the whole process right after finish is requested, so no code after this call
        // runs.
        exitProcess(0)
    }

    private fun onCancelClick() {
        dismiss()
    }
}
