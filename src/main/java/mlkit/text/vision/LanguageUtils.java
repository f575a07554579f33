package mlkit.text.vision;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaw;

import java.util.List;

/** Utils for retrieving the dominant language from a list of detected language candidates. */
public final class LanguageUtils {
  /**
   * Only strictly higher confidence replaces the lead, so ties keep the earliest candidate; an
   * empty list gives "und".
   */
  public static String getDominantLanguage(List<zbaaw> languageCandidates) {
    float maxConfidence = 0;
    String dominantLanguageCode = "und";
    for (zbaaw languageCandidate : languageCandidates) {
      if (maxConfidence >= languageCandidate.zbc()) {
        continue;
      }
      maxConfidence = languageCandidate.zbc();
      dominantLanguageCode = languageCandidate.zbf();
    }
    return dominantLanguageCode;
  }
}
