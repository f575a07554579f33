/*
 * Wraps a remote binder as a client for one interface descriptor, sending each call as the first
 * user transaction code. A caller gets a parcel from newRequestParcel, which already carries the
 * interface token, writes its arguments into it and passes it to transact. transact then consumes
 * that request parcel and returns the reply.
 */
package install.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public InstallReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The request is always recycled, on success or failure. The reply is recycled only when an
     * error is thrown; on success the caller owns it and must recycle it. readException rethrows
     * any exception the remote side wrote into the reply.
     */
    public final Parcel transact(Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, request, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }
}
