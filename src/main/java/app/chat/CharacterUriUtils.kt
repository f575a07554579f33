package app.chat

import android.net.Uri
import androidx.core.net.toUri
import java.io.File

fun CustomCharacter.getAvatarUri(): Uri =
    if (avatarLocalPath.startsWith("content://")) {
        avatarLocalPath.toUri()
    } else {
        File(avatarLocalPath).toUri()
    }

fun CustomCharacter.getChatBgUri(): Uri =
    if (chatBgLocalPath.startsWith("content://")) {
        chatBgLocalPath.toUri()
    } else {
        File(chatBgLocalPath).toUri()
    }
