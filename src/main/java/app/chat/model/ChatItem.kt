/*
 * Models each chat screen mode as a ChatItem variant that can be passed through Android Parcels by
 * hand-written Parcelable code. In every variant, writeToParcel writes its fields in a fixed order
 * and the matching CREATOR reads them back in exactly that order, so the two must change together.
 * Variants that wrap another Parcelable write its fields inline, so the outer parcel must know the
 * concrete type, for example through writeParcelable, which stores the class name. Enum fields
 * travel by name and are restored with valueOf.
 */
package app.chat.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.chat.AiCommandEntity
import app.chat.CustomCharacter
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PromptTool
import kotlinx.parcelize.parcelableCreator

sealed class ChatItem : Parcelable {

    data class CommandItem(
        val commandEntity: AiCommandEntity
    ) : ChatItem() {
        override fun writeToParcel(parcel: Parcel, i: Int) {
            // Writes only the entity's own fields with no type header, so createFromParcel must
            // use the same entity type's creator to read them.
            commandEntity.writeToParcel(parcel, i)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<CommandItem> {
            /**
             * Uses the kotlinx parcelize creator for AiCommandEntity, so the entity's generated
             * writeToParcel and this read must stay in step.
             */
            override fun createFromParcel(parcel: Parcel) = CommandItem(parcelableCreator<AiCommandEntity>().createFromParcel(parcel))

            override fun newArray(i: Int) = arrayOfNulls<CommandItem>(i)
        }
    }

    data class CustomPopularCharacter(
        val customCharacter: CustomCharacter
    ) : ChatItem() {
        override fun writeToParcel(parcel: Parcel, i: Int) {
            customCharacter.writeToParcel(parcel, i)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<CustomPopularCharacter> {
            /**
             * Reads through CustomCharacter's own CREATOR, pairing with the delegated write above.
             */
            override fun createFromParcel(parcel: Parcel) = CustomPopularCharacter(CustomCharacter.CREATOR.createFromParcel(parcel))

            override fun newArray(i: Int) = arrayOfNulls<CustomPopularCharacter>(i)
        }
    }

    data object HomePage : ChatItem() {
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<HomePage> = object : Parcelable.Creator<HomePage> {
            // Consumes the marker int written by writeToParcel and returns the singleton
            override fun createFromParcel(parcel: Parcel) = HomePage.apply { parcel.readInt() }

            override fun newArray(i: Int) = arrayOfNulls<HomePage>(i)
        }
    }

    data class Prompt(
        val functionItem: FunctionItem,
        var firstQuestion: Boolean = true
    ) : ChatItem() {
        override fun writeToParcel(parcel: Parcel, i: Int) {
            functionItem.writeToParcel(parcel, i)
            // The boolean is encoded as an int, either 1 or 0, after the function item's fields.
            parcel.writeInt(if (firstQuestion) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Prompt> {
            /**
             * Reads the function item first, then the flag. Any nonzero int maps to true, so a
             * written 1 comes back true and a 0 comes back false.
             */
            override fun createFromParcel(parcel: Parcel) = Prompt(parcelableCreator<FunctionItem>().createFromParcel(parcel), parcel.readInt() != 0)

            override fun newArray(i: Int) = arrayOfNulls<Prompt>(i)
        }
    }

    data class AiToolPrompt(
        val promptTool: PromptTool
    ) : ChatItem() {
        override fun writeToParcel(parcel: Parcel, i: Int) {
            // Only the enum constant's name is stored; renaming a PromptTool constant makes
            // existing parcels unreadable.
            parcel.writeString(promptTool.name)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<AiToolPrompt> {
            /**
             * valueOf throws IllegalArgumentException for a name that matches no constant, and the
             * non-null assertion throws if the string is null.
             */
            override fun createFromParcel(parcel: Parcel) = AiToolPrompt(PromptTool.valueOf(parcel.readString()!!))

            override fun newArray(i: Int) = arrayOfNulls<AiToolPrompt>(i)
        }
    }

    data class AiToolHistory(
        val sessionId: Int,
        val promptTool: PromptTool
    ) : ChatItem() {
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(sessionId)
            parcel.writeString(promptTool.name)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<AiToolHistory> {
            /**
             * Reads the int before the string, matching the write order of sessionId and then the
             * tool name.
             */
            override fun createFromParcel(parcel: Parcel) = AiToolHistory(parcel.readInt(), PromptTool.valueOf(parcel.readString()!!))

            override fun newArray(i: Int) = arrayOfNulls<AiToolHistory>(i)
        }
    }

    data class PromptHistory(val sessionId: Int) : ChatItem() {
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(sessionId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PromptHistory> {
            override fun createFromParcel(parcel: Parcel) = PromptHistory(parcel.readInt())

            override fun newArray(i: Int) = arrayOfNulls<PromptHistory>(i)
        }
    }

    data class HomePageHistory(val sessionId: Int = 0) : ChatItem() {
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(sessionId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<HomePageHistory> {
            override fun createFromParcel(parcel: Parcel) = HomePageHistory(parcel.readInt())

            override fun newArray(i: Int) = arrayOfNulls<HomePageHistory>(i)
        }
    }

    data class AnalyseData(
        var analyzeFileUri: Uri? = null,
        var analyzeFileName: String? = null,
        var firstQuestion: Boolean = true
    ) : ChatItem() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // writeParcelable accepts a null Uri, and writeString accepts a null name, so both
            // optional fields survive the round trip as null.
            parcel.writeParcelable(analyzeFileUri,i)
            parcel.writeString(analyzeFileName)
            parcel.writeInt(if (firstQuestion) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<AnalyseData> {
            /**
             * The class loader is passed so readParcelable can resolve the Uri class, and the
             * arguments follow the order uri, name, flag.
             */
            override fun createFromParcel(parcel: Parcel) = AnalyseData(parcel.readParcelable(AnalyseData::class.java.classLoader),parcel.readString(),parcel.readInt() != 0)

            override fun newArray(i: Int) = arrayOfNulls<AnalyseData>(i)
        }
    }

    data class ImageRecognition(
        var firstQuestion: Boolean = true,
        var cacheCompressPhotoPath: String = "",
        var uploadPhotoUrl: String = ""
    ) : ChatItem() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // Unlike Prompt and AnalyseData, this variant writes the flag first and then the two
            // strings, and its creator follows that same order.
            parcel.writeInt(if (firstQuestion) 1 else 0)
            parcel.writeString(cacheCompressPhotoPath)
            parcel.writeString(uploadPhotoUrl)
        }

        companion object CREATOR : Parcelable.Creator<ImageRecognition> {
            /**
             * The non-null assertions hold because both strings are non-null properties,
             * defaulting to empty, so writeString never writes null for them.
             */
            override fun createFromParcel(parcel: Parcel) = ImageRecognition(parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(i: Int) = arrayOfNulls<ImageRecognition>(i)
        }
    }
}
