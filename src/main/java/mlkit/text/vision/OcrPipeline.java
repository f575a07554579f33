package mlkit.text.vision;

import app.bradalia.proto.VisionContext;

public final class OcrPipeline
    extends com.google.android.libraries.vision.visionkit.pipeline.alt.c_2 {
  // The model folder and language hint are not passed on to the pipeline.
  public OcrPipeline(VisionContext visionContext, String modelFolder, String languageHint) {
    // Every instance uses this fixed pipeline name.
    super(visionContext, "mlkit_google_ocr_pipeline");
  }
}
