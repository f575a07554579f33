/*
 * Opens a mail-app chooser addressed to the given email through a mailto: SENDTO intent. NEW_TASK
 * lets a non-Activity context start it, and a null context does nothing.
 */
package com.veldavia.mateai.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object EmailHelper {
    fun sendEmail(context: Context?, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        context?.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
