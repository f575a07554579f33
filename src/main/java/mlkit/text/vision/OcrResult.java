/*
 * Immutable value pairing an OcrStatus with a zbok text parcel, a zbkx of line-box parcels and a
 * flag for whether the result came from a cold call. Callers read the fields through the
 * OcrResultBase getters, and equals, hashCode and toString build on the same four values.
 */
package mlkit.text.vision;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkx;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbok;

public final class OcrResult extends OcrResultBase {
  public final OcrStatus status;
  public final zbok textParcel;
  public final zbkx lineBoxParcels;
  public final boolean fromColdCall;

  public OcrResult(OcrStatus status, zbok textParcel, zbkx lineBoxParcels, boolean fromColdCall) {
    super(0);
    this.status = status;
    this.textParcel = textParcel;
    // Only lineBoxParcels is rejected when null, with an explicit message; status and textParcel
    // are stored as given.
    if (lineBoxParcels == null) {
      throw new NullPointerException("Null lineBoxParcels");
    }
    this.lineBoxParcels = lineBoxParcels;
    this.fromColdCall = fromColdCall;
  }

  @Override
  public final zbok getTextParcel() {
    return textParcel;
  }

  @Override
  public final zbkx getLineBoxParcels() {
    return lineBoxParcels;
  }

  @Override
  public final OcrStatus getStatus() {
    return status;
  }

  @Override
  public final boolean isFromColdCall() {
    return fromColdCall;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any OcrResultBase whose four getters agree, using equals for the objects and == for
    // the flag.
    if (o instanceof OcrResultBase) {
      OcrResultBase that = (OcrResultBase) o;
      if (status.equals(that.getStatus())
          && textParcel.equals(that.getTextParcel())
          && lineBoxParcels.equals(that.getLineBoxParcels())
          && fromColdCall == that.isFromColdCall()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in order with the multiplier 1000003; the flag adds 1231 for true and 1237
    // for false, the values Boolean.hashCode uses.
    return (((status.hashCode() ^ 0xf4243) * 1000003 ^ textParcel.hashCode()) * 1000003
            ^ lineBoxParcels.hashCode()) * 1000003
        ^ (fromColdCall ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "VkpResults{status=" + status.toString()
        + ", textParcel=" + textParcel.toString()
        + ", lineBoxParcels=" + lineBoxParcels.toString()
        + ", fromColdCall=" + fromColdCall + "}";
  }
}
