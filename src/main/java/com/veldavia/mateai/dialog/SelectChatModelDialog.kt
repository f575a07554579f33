/*
 * A bottom-anchored dialog that lets the user pick one of three chat models and stores the choice
 * in ChatRepository. Click handlers keep the three option rows mutually exclusive through their
 * selected state. An observer on the repository's current model highlights the matching row when
 * the dialog opens. Saving reads whichever row is selected and gates two models for non-VIP users:
 * GPT4o leads to the VIP purchase screen and DeepSeek needs a reward ad. Every other case saves
 * the model and dismisses the dialog.
 */
package com.veldavia.mateai.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.NativeAdManager
import com.veldavia.mateai.ad.RewardAdManager
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.constant.GPTChatModel
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.DialogSelectChatModelBinding
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.kt.shortToast
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.launch

class SelectChatModelDialog : BaseDialogFragment<DialogSelectChatModelBinding>() {

    override fun initView() {
        setUpEvents()
        showNativeAdIfNeed()
        subscribeModel()
        // The DeepSeek ad label is shown only to non-VIP users, the same condition under which
        // onSaveClick asks for a reward ad before saving DeepSeek.
        binding.tvDeepSeekAd.isVisible = !UserRepository.isVip()
    }

    override fun createBinding(): DialogSelectChatModelBinding = DialogSelectChatModelBinding.inflate(layoutInflater)

    private fun setUpEvents() {
        binding.clGPT4oMini.setOnClickListener { selectGPT4oMini(it) }
        binding.clGPT4o.setOnClickListener { selectGPT4o(it) }
        binding.clDeepSeek.setOnClickListener { selectDeepSeek(it) }
        binding.tvSave.setOnClickListener { onSaveClick(it) }
    }

    /**
     * VIP users get the ad area hidden right away. For everyone else the area keeps its layout
     * visibility until onAdReady shows it or onAdFailed hides it.
     */
    private fun showNativeAdIfNeed() {
        if (UserRepository.isVip()) {
            binding.clAdArea.isVisible = false
            return
        }
        NativeAdManager.loadAd(
            "ca-app-pub-0000000000000000/0000000000",
            onAdReady = { ad: NativeAd ->
                binding.clAdArea.isVisible = true
                binding.adTemplate.isVisible = true
                binding.adTemplate.setNativeAd(ad)
                // Release the native ad together with the dialog
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        ad.destroy()
                    }
                })
            },
            onAdFailed = {
                binding.clAdArea.isVisible = false
            }
        )
    }

    /**
     * The dialog sits at the bottom of the screen, spans the full width and is only as tall as its
     * content.
     */
    override fun createParams(): DialogParams = DialogParams().apply {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.bottomDialogAnim
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Each select handler marks one row and clears the other two, so at most one row is selected
     * when onSaveClick reads them.
     */
    private fun selectGPT4oMini(view: View) {
        binding.clGPT4oMini.isSelected = true
        binding.clGPT4o.isSelected = false
        binding.clDeepSeek.isSelected = false
    }

    private fun selectGPT4o(view: View) {
        binding.clGPT4o.isSelected = true
        binding.clGPT4oMini.isSelected = false
        binding.clDeepSeek.isSelected = false
    }

    private fun selectDeepSeek(view: View) {
        binding.clDeepSeek.isSelected = true
        binding.clGPT4o.isSelected = false
        binding.clGPT4oMini.isSelected = false
    }

    private fun onSaveClick(view: View) {
        val model = when {
            binding.clGPT4o.isSelected -> GPTChatModel.GPT4o
            binding.clGPT4oMini.isSelected -> GPTChatModel.GPT4oMini
            binding.clDeepSeek.isSelected -> GPTChatModel.DEEPSEEK
            else -> null
        }
        // If no row is selected, tapping save does nothing and the dialog stays open.
        if (model == null) return
        // A non-VIP user choosing GPT4o is sent to the VIP screen; the model is not saved and the
        // dialog stays open.
        if (model == GPTChatModel.GPT4o && !UserRepository.isVip()) {
            VipActivity.launch(requireContext(), PayScene.GPT)
            return
        }
        // Non-VIP users unlock DeepSeek by watching a reward ad
        if (model == GPTChatModel.DEEPSEEK && UserRepository.isVip().not()) {
            // The callback's boolean decides the result: true saves DeepSeek and dismisses, false
            // shows a toast and keeps the current model. The work runs in lifecycleScope, so it is
            // bound to this dialog's lifecycle.
            RewardAdManager.showRewardAd(requireActivity()) {
                lifecycleScope.launch {
                    if (it) {
                        ChatRepository.setChatModel(model)
                        dismiss()
                    } else {
                        shortToast("Failed, please try again later")
                    }
                }
            }
            return
        }
        // Reached by VIP users for any model and by non-VIP users only for GPT4oMini.
        ChatRepository.setChatModel(model)
        dismiss()
    }

    private fun subscribeModel() {
        // The fragment is the lifecycle owner, so updates arrive only while it is active. Any
        // value other than the three listed models leaves the current row selection unchanged.
        ChatRepository.getChatModelLiveData().observe(this, Observer {
            when (it) {
                GPTChatModel.GPT4o -> {
                    binding.clGPT4o.isSelected = true
                    binding.clGPT4oMini.isSelected = false
                    binding.clDeepSeek.isSelected = false
                }

                GPTChatModel.GPT4oMini -> {
                    binding.clGPT4o.isSelected = false
                    binding.clGPT4oMini.isSelected = true
                    binding.clDeepSeek.isSelected = false
                }

                GPTChatModel.DEEPSEEK -> {
                    binding.clGPT4o.isSelected = false
                    binding.clGPT4oMini.isSelected = false
                    binding.clDeepSeek.isSelected = true
                }

                else -> {}
            }
        })
    }
}
