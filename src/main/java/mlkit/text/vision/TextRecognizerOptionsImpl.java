/*
 * Immutable value carrying the four text recognizer settings: config label, model directory,
 * language hint and the low-latency-in-background flag. Each abstract getter of
 * TextRecognizerOptions returns its matching final field, and equals, hashCode and toString are
 * built from the same four values in that order.
 */
package mlkit.text.vision;

public final class TextRecognizerOptionsImpl extends TextRecognizerOptions {
  public final String configLabel;
  public final String modelDir;
  public final String languageHint;
  public final boolean enableLowLatencyInBackground;

  public TextRecognizerOptionsImpl(
      String configLabel,
      String modelDir,
      String languageHint,
      boolean enableLowLatencyInBackground) {
    // The int argument selects the superclass overload, which ignores it.
    super(0);
    this.configLabel = configLabel;
    this.modelDir = modelDir;
    this.languageHint = languageHint;
    this.enableLowLatencyInBackground = enableLowLatencyInBackground;
  }

  @Override
  public final String getConfigLabel() {
    return configLabel;
  }

  @Override
  public final String getModelDir() {
    return modelDir;
  }

  @Override
  public final String getLanguageHint() {
    return languageHint;
  }

  @Override
  public final boolean isEnableLowLatencyInBackground() {
    return enableLowLatencyInBackground;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TextRecognizerOptions with matching getter values is equal, so a different subclass can
    // compare equal to this one.
    if (o instanceof TextRecognizerOptions) {
      TextRecognizerOptions that = (TextRecognizerOptions) o;
      if (configLabel.equals(that.getConfigLabel())
          && modelDir.equals(that.getModelDir())
          && languageHint.equals(that.getLanguageHint())
          && enableLowLatencyInBackground == that.isEnableLowLatencyInBackground()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from configLabel's hash xor 0xf4243 (which is 1000003), multiplies by 1000003 before
    // folding in each next field, and ends with 1231 or 1237 for the flag.
    return (((configLabel.hashCode() ^ 0xf4243) * 1000003 ^ modelDir.hashCode()) * 1000003
            ^ languageHint.hashCode()) * 1000003
        ^ (enableLowLatencyInBackground ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "VkpTextRecognizerOptions{configLabel=" + configLabel
        + ", modelDir=" + modelDir
        + ", languageHint=" + languageHint
        + ", enableLowLatencyInBackground=" + enableLowLatencyInBackground + "}";
  }
}
