package mlkit.text.vision;

/** Options for the text recognizer. */
public abstract class TextRecognizerOptions {

  public TextRecognizerOptions() {}

  // Overload for subclasses; the argument is ignored.
  public TextRecognizerOptions(int unused) {}

  public abstract String getModelDir();

  public abstract String getLanguageHint();

  public abstract boolean isEnableLowLatencyInBackground();

  public abstract String getConfigLabel();

  /**
   * Creates a {@link Builder} preset with the given values and with low latency in background
   * disabled.
   */
  public static Builder create(
      String configLabel,
      String modelDirFromDownloadTask,
      String languageHint) {
    // The four setters below fill every option, so build() sees no unset field.
    TextRecognizerOptionsBuilderImpl builder = new TextRecognizerOptionsBuilderImpl(0);
    builder.setConfigLabel(configLabel);
    // Only a null model directory is replaced by the fixed default folder name; a null config
    // label or language hint is passed on as is.
    if (modelDirFromDownloadTask == null) {
      modelDirFromDownloadTask = "mlkit-google-ocr-models";
    }
    builder.setModelDir(modelDirFromDownloadTask);
    builder.setLanguageHint(languageHint);
    builder.setEnableLowLatencyInBackground(false);
    // The builder is returned unbuilt, so callers can still override any preset value before
    // build().
    return builder;
  }

  /** The builder for {@link mlkit.text.vision.TextRecognizerOptions}. */
  public abstract static class Builder {

    public Builder() {}

    // Overload for subclasses; the argument is ignored.
    public Builder(int unused) {}

    /** Sets the directory that stores the assets of models. */
    public abstract Builder setModelDir(String modelDir);

    public abstract Builder setLanguageHint(String languageHint);

    public abstract Builder setEnableLowLatencyInBackground(boolean enableLowLatencyInBackground);

    public abstract Builder setConfigLabel(String configLabel);

    /** Builds a {@link mlkit.text.vision.TextRecognizerOptions}. */
    public abstract TextRecognizerOptions build();
  }
}
