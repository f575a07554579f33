/*
 * Subclass of p_2 whose only constructor passes null to its superclass.
 */
package mlkit.text.vision;

public class SdkModelHolder extends com.google.mlkit.common.sdkinternal.p_2 {

  protected SdkModelHolder() {
    super(null);
  }
}
