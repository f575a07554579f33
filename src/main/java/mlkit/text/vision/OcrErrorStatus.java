/*
 * Holds an error outcome as an exception-type code plus a zbki value, exposed through the
 * OcrStatus getters. Equality, hashing and the text form all come from just these two fields.
 */
package mlkit.text.vision;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbki;

public final class OcrErrorStatus extends OcrStatus {
  public final int exceptionType;
  public final zbki remoteException;

  public OcrErrorStatus(int exceptionType, zbki remoteException) {
    super(0);
    this.exceptionType = exceptionType;
    this.remoteException = remoteException;
  }

  @Override
  public final int getExceptionType() {
    return exceptionType;
  }

  @Override
  public final zbki getRemoteException() {
    return remoteException;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OcrStatus matches when its getters report the same code and an equal zbki, so comparison
    // works across OcrStatus implementations, not only this class.
    if (o instanceof OcrStatus) {
      OcrStatus that = (OcrStatus) o;
      if (exceptionType == that.getExceptionType()
          && remoteException.equals(that.getRemoteException())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003, so an exceptionType of 0 starts the hash at 1000003 before the multiply
    // and the xor with the zbki hash.
    return (exceptionType ^ 0xf4243) * 1000003 ^ remoteException.hashCode();
  }

  @Override
  public final String toString() {
    String remoteExceptionText = remoteException.toString();
    return "VkpStatus{exceptionType=" + exceptionType
        + ", remoteException=" + remoteExceptionText + "}";
  }
}
