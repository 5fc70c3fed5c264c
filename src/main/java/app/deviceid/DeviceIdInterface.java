/*
 * Client side of a binder interface that reads a device identifier from a system service.
 * asInterface uses a same-process implementation when the binder offers one, and otherwise wraps
 * the binder in Proxy, which turns each call into a Parcel transaction. Each Proxy call writes the
 * interface token, sends a fixed transaction code, rethrows any remote exception and then reads
 * the reply.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getDeviceId() throws RemoteException;

    boolean isSupported() throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceIdInterface {
        public static DeviceIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This is non-null only when the binder lives in this process and was registered under
            // the same descriptor string; a remote binder yields null here.
            IInterface localInterface = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface == null || !(localInterface instanceof DeviceIdInterface)) {
                return new Proxy(binder);
            }
            return (DeviceIdInterface) localInterface;
        }

        // Forwards calls to the remote binder.
        public static class Proxy implements DeviceIdInterface {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 1 must match the service side's numbering for the
                    // identifier call.
                    this.remote.transact(1, data, reply, 0);
                    // Must come before the result is read: it throws if the service reported an
                    // exception, which is written ahead of the return value.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // Booleans travel as ints, so any non-zero reply means supported.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
