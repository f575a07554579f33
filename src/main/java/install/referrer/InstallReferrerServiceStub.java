/*
 * Server-side binder that registers itself under a fixed interface descriptor and dispatches
 * incoming transactions. onTransact checks or delegates each code and then passes the call on to
 * handleTransaction.
 */
package install.referrer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceStub extends Binder implements IInterface {

  public InstallReferrerServiceStub() {
    attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(
      int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above 0xffffff lie past the last user call code and go to Binder's built-in handling
    // first. User codes must start with the matching interface token, or enforceInterface throws.
    if (code > 0xffffff) {
      boolean result = super.onTransact(code, data, reply, flags);
      if (result) {
        return result;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }
    return handleTransaction(code, data, reply);
  }

  public boolean handleTransaction(int code, final Parcel data, final Parcel reply)
      throws RemoteException {
    throw null;
  }
}
