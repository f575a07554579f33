/*
 * Saves the chosen language, then applies its tag, such as en or es, app-wide through AppCompat
 * per-app locales, which recreates running activities on a change.
 */
package app.manager

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.veldavia.mateai.constant.LANGUAGE
import com.veldavia.mateai.utils.AppPreferenceStore

object LanguageManager {
    fun setLanguage(language: LANGUAGE) {
        AppPreferenceStore.setLanguage(language)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.language))
    }
}
