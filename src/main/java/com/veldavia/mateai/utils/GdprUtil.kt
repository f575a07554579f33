/*
 * Runs Google's User Messaging Platform consent flow and then the caller's next step.
 * requestConsent first updates the consent info, then loadConsentForm shows the form only if
 * required. Both that result and an update failure reach grantVungleConsent, which sets Vungle's
 * CCPA and GDPR flags to true before nextAction runs. Errors are only logged, so nextAction is
 * called on the success path and on both failure paths. Separate helpers read the stored IAB
 * purpose-consent string, check whether a privacy-options entry is needed, and show that form.
 */
package com.veldavia.mateai.utils

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.vungle.ads.VunglePrivacySettings

object GdprUtil {
    /**
     * Returns the object itself, so GdprUtil.instance and GdprUtil can be used interchangeably.
     */
    val instance get() = this

    private const val TAG = "GDPRUtil"
    private const val DEBUG_LOG = false //是否开启调试
    /**
     * 请求GDPR协议。
     */
    fun requestConsent(
        activity: Activity,
        nextAction: () -> Unit,
    ) {
        // Declares the user as not under the age of consent for this request.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { loadConsentForm(activity, nextAction) },
            // 请求协议失败回调
            { formError -> onConsentInfoUpdateFailed(nextAction, formError) }
        )
    }
    private fun loadConsentForm(activity: Activity, nextAction: () -> Unit) {
        //这里传入一个Activity
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity,
            { formError -> onConsentFormLoaded(nextAction, formError) }
        )
    }
    private fun onConsentFormLoaded(nextAction: () -> Unit, formError: FormError?) {
        // A form error is only logged; it does not stop the flow.
        formError?.let { Log.e(TAG, "errorCode:%s: errorMsg:%s".format(formError.errorCode, formError.message)) }
        grantVungleConsent()
        nextAction()
    }
    //协议请求失败//默认给予授权
    private fun onConsentInfoUpdateFailed(nextAction: () -> Unit, formError: FormError) {
        Log.e(TAG, "errorCode:%s: errorMsg:%s".format(formError.errorCode, formError.message))
        grantVungleConsent()
        nextAction()
    }

    //是否获得授权：必须每个都获得授权
    fun isAllPurposesConsented(context: Context): Boolean {
        // The key is the IAB TCF purpose-consents string, with one character per purpose.
        val consentString = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents", "")
        // A missing or empty string counts as consented; otherwise the string must be exactly
        // eleven '1' characters, so any '0' or a different length gives false.
        return if (consentString.isNullOrEmpty()) true else consentString == "11111111111"
    }

    fun isPrivacyOptionsRequired(context: Context): Boolean {
        val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
        // Any status other than REQUIRED, including unknown, yields false.
        return consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    //个人信息函数
    fun showPrivacyOptions(activity: Activity, nextAction: () -> Unit) {
        UserMessagingPlatform.showPrivacyOptionsForm(
            activity
        ) { formError -> onPrivacyOptionsFormDismissed(nextAction, formError) }
    }
    private fun onPrivacyOptionsFormDismissed(nextAction: () -> Unit, formError: FormError?) {
        // The form error is ignored, so nextAction runs whether or not the form could be shown.
        nextAction()
    }
    private fun grantVungleConsent() {
        VunglePrivacySettings.setCCPAStatus(true) //CalCPA
        VunglePrivacySettings.setGDPRStatus(true,"v1.0.0")
    }
}
