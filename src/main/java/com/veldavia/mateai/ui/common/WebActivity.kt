/*
 * Shows a web page in a WebView with a title bar, and can hand images picked from the device back
 * to the page. Callers start it through LAUNCHER, which puts the URL and title into the Intent.
 * initView then reads those extras into url and title before the WebView loads. When the page asks
 * for a file, the WebView callback is kept in fileCallback until onActivityResult resolves it and
 * clears it, so only one chooser request is pending at a time.
 */
package com.veldavia.mateai.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityWebBinding
import com.veldavia.mateai.utils.kt.awaitGlideLoadBitmap
import com.veldavia.mateai.utils.saveBitmap
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class WebActivity : BaseActivity<ActivityWebBinding>() {
    /**
     * Request code that links the chooser launched in openImageChooser to the result checked in
     * onActivityResult.
     */
    private val fileChooserRequestCode: Int = 10000
    /**
     * Pending WebView file callback; it is set by onShowFileChooser and set back to null once a
     * value, or null, has been delivered.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    private var url = ""
    private var title = ""

    companion object {

        const val EXTRA_URL = "intent_extra_url"
        const val EXTRA_TITLE = "intent_extra_title"

        @JvmField
        val LAUNCHER = WebLauncher()
    }

    class WebLauncher {
        /**
         * When context is null the Intent is built but never started.
         */
        fun start(context: Context?, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        // Must run before setupWebView, because loadUrl reads url; a missing extra leaves url as
        // an empty string.
        readIntentExtras()
        setupWebView()
        setupBackButton()
        binding.tvTitle.text = title

    }

    override fun createBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }


    /**
     * Names the file from the current time in milliseconds, loads the bitmap through Glide, and
     * shows a toast only when saveBitmap returns non-null. A null bitmap does nothing, and load
     * errors are only printed.
     */
    fun savePhotoToAlbum(pictureUrl: String) = lifecycleScope.launch {
        try {
            val pictureName = "${System.currentTimeMillis()}.jpg"
            val bitmap = awaitGlideLoadBitmap(this@WebActivity, pictureUrl)

            bitmap?.let {
                if (it.saveBitmap(this@WebActivity, pictureName) != null) {
                    ToastUtils.showLong("图片已成功保存到相册～")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupWebView() {

        binding.webView.loadUrl(url)

        val setting = binding.webView.settings
        setting.useWideViewPort = true
        setting.loadWithOverviewMode = true
        setting.javaScriptEnabled = true
        setting.javaScriptCanOpenWindowsAutomatically = true

        // Disable zoom controls
        setting.setSupportZoom(false)
        setting.setBuiltInZoomControls(false)
        setting.displayZoomControls = false

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar stays visible below 70 percent, so progress 45 shows it and progress 70
                // hides it, before the page has fully finished loading.
                binding.progressLoading.visibility =
                    if (newProgress < 70) View.VISIBLE else View.GONE
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView this activity now owns the callback and must
                // call onReceiveValue later, including on cancel.
                fileCallback = filePathCallback
                openImageChooser()
                return true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode && fileCallback != null) {
            handleFileChooserResult(requestCode, resultCode, data)
        }
    }

    fun handleFileChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        try {
            if (requestCode != fileChooserRequestCode || fileCallback == null) return
            // A cancelled chooser or a missing Intent yields null. When both clipData and
            // dataString are present, the single dataString URI replaces the clip list; for
            // example, two clip items with no dataString give two URIs.
            val result: Array<Uri>? = if (resultCode == Activity.RESULT_OK && intent != null) {
                val clipData = intent.clipData
                var result: Array<Uri>? = null
                if (clipData != null) {
                    result = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                }
                val data = intent.dataString
                if (data != null) {
                    result = arrayOf(Uri.parse(data))
                }
                result
            } else {
                null
            }
            // 将返回的图像 URI 传递给 WebView 回调
            fileCallback?.onReceiveValue(if ((result?.size ?: 0) > 0) result else null)
            // Clearing the callback stops a later result from being delivered to a request that is
            // already finished.
            fileCallback = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setupBackButton() {
        binding.ivBack.setOnClickListener {
            // Back first walks the WebView history, and the activity closes only when there is no
            // previous page.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusBarScrim)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true, 0.2f)
            .navigationBarColor(R.color.white)
            .init()
    }

    fun openImageChooser() {
        try {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            startActivityForResult(
                Intent.createChooser(i, "Image Chooser"),
                fileChooserRequestCode
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // If the chooser cannot be launched, the callback is resolved with null so the page is
            // not left with a request that never completes.
            fileCallback?.onReceiveValue(null)
            fileCallback = null
        }
    }

    fun readIntentExtras() {
        intent?.getStringExtra(EXTRA_URL)?.let { url = it }
        intent?.getStringExtra(EXTRA_TITLE)?.let { title = it }
    }

}
