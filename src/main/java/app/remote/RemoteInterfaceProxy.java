/*
 * Client side of a Binder interface: it wraps a remote IBinder and its interface descriptor. A
 * caller takes a parcel from obtainParcelWithToken, writes its arguments, and passes it to
 * transactAndRead, which sends the transaction and returns the reply.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * The token lets the receiving side check the descriptor before it reads the arguments.
     */
    protected final Parcel obtainParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The data parcel is recycled in every outcome, so the caller must not touch it afterwards; a
     * returned reply is the caller's to recycle.
     */
    protected final Parcel transactAndRead(Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 is a two-way call whose reply is filled before
            // transact returns.
            remote.transact(1, parcel, obtain, 0);
            // Rethrows an exception the remote side wrote into the reply; the catch below then
            // recycles that reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    protected RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
