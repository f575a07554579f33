/*
 * Lets a non-VIP user redeem a typed gift code for VIP from a full-width bottom sheet. Confirm
 * collects PayRepository.exchangeVipByCode in lifecycleScope, keeping the button disabled from
 * Loading until the flow completes. On success, updateVip refreshes and saves the VIP info from
 * UserRepository and then dismisses the dialog. An error at either step is shown as a toast.
 */
package com.veldavia.mateai.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogGifCodeBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Gift code exchange dialog
 */
class GifCodeDialog : BaseDialogFragment<DialogGifCodeBinding>() {

    override fun createBinding() = DialogGifCodeBinding.inflate(layoutInflater)

    override fun createParams() = DialogParams().apply {
        gravity = Gravity.BOTTOM
        windowAnimations =R.style.bottomDialogAnim
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Users already marked VIP only get a toast, and no exchange request is sent.
        if (UserRepository.instance.isVip()) {
            ToastUtils.showLong(R.string.alreadyVIP)
            return
        }
        exchangeGifCode()
    }

    private fun exchangeGifCode() {
        // Surrounding whitespace is trimmed, so input made only of spaces counts as empty, and the
        // tap does nothing and shows no message.
        val code = binding.etGiftCode.text.toString().trim()
        if (code.isEmpty()) {
            return
        }

        // Each emitted response passes through all three onEach stages, but each stage acts only
        // on its own subtype. onCompletion runs however the flow ends, so the button is re-enabled
        // after success, error or cancellation.
        PayRepository.exchangeVipByCode(code)
            .onEach { response ->
                if (response is ApiResponse.Loading) {
                    binding.tvConfirm.isEnabled = false
                }
            }
            .onEach { response ->
                if (response is ApiResponse.Success) {
                    updateVip()
                }
            }
            .onEach { response ->
                if (response is ApiResponse.Error) {
                    val message = response.exception.localizedMessage ?: "Failed to exchange code"
                    ToastUtils.showShort(message)
                }
            }
            .onCompletion {
                binding.tvConfirm.isEnabled = true
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Runs inside the flow's onEach, so the button stays disabled until this refresh finishes. An
     * error or a success dismisses the dialog, and any other response leaves it open.
     */
    private suspend fun updateVip(){
        val response = UserRepository.instance.getUserVipInfo()

        if (response is ApiResponse.Error) {
            val message = response.exception.localizedMessage ?: "Failed to refresh VIP status"
            ToastUtils.showShort(message)
            dismiss()
        }

        if (response is ApiResponse.Success) {
            UserRepository.instance.saveVipInfo(response.content)
            ToastUtils.showLong(R.string.vip_open)
            dismiss()
        }
    }
}
