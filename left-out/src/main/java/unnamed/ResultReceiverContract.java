/*
 * Binder contract for receiving a result code and a Bundle, named by a descriptor derived when the
 * class loads. The stub answers two control codes itself, delivers code 1 to its owner and leaves
 * any other code to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverContract extends IInterface {
    /**
     * Replacing '$' with '.' yields the dotted interface name used for enforcement and for
     * replies.
     */
    public final static String descriptor = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public static abstract class ResultReceiverStub extends Binder implements ResultReceiverContract {
        public final static int codeBase;

        static {
            codeBase = 0;
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String descriptor = ResultReceiverContract.descriptor;
            // Codes in this range must carry the descriptor token; enforceInterface throws
            // SecurityException otherwise.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(descriptor);
            }
            // Replies with the descriptor; this code lies outside the enforced range.
            if (i == 1598968902) {
                parcel2.writeString(descriptor);
                return true;
            }
            // Replies with no exception and the int 1.
            if (i == 16777215) {
                parcel2.writeNoException();
                parcel2.writeInt(1);
                return true;
            }
            if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            // Code 1 reads the result code, then an optional Bundle (null when absent), and hands
            // both to the owner. The cast means only ResultCallbackReceiver.StubImpl can serve
            // this code.
            int resultCode = parcel.readInt();
            Bundle bundle = parcel.readTypedObject(Bundle.CREATOR);
            ((ResultCallbackReceiver.StubImpl) this).owner.deliverResult(resultCode, bundle);
            return true;
        }

        /**
         * Client side that holds the remote binder, which asBinder returns.
         */
        public static final class ResultReceiverProxy implements ResultReceiverContract {
            public IBinder remote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
