/*
 * Binder that is its own IInterface, so asBinder returns this object.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class RemoteInterfaceStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
