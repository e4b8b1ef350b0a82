/*
 * Binder stub that handles only transaction code 2. It reads a Status and a byte array, parses the
 * bytes into a response when the status allows it, and completes the handler's task with either
 * the result or an error.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class ServiceResultHandler extends BaseBinderStub {
    @Override
    public final boolean dispatchRequestResult(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            return false;
        }
        // The reads follow the order in which the fields were written: status, then bytes, then
        // the check that no data remains.
        Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
        byte[] createByteArray = data.createByteArray();
        ParcelHelper.enforceNoDataAvail(data);
        ServiceResultHandlerImpl handler = (ServiceResultHandlerImpl) this;
        Status status2 = status;
        ServiceResponse response = null;
        // Parsing runs only when m is zero or below; otherwise response stays null and only the
        // status decides the outcome.
        if (status2.m <= 0) {
            try {
                ExtensionRegistry registry = ExtensionRegistry.empty;
                int marker = ProtoSchemas.initMarker;
                response = ServiceResponse.parseFrom(createByteArray, ExtensionRegistry.empty);
            } catch (ProtoParseException e) {
                // A parse failure completes the task with that exception, and true is still
                // returned because the transaction code was handled.
                handler.completion.task.setException(e);
                return true;
            }
        }
        TaskResults.setResultOrException(status2, response, handler.completion);
        return true;
    }

    public ServiceResultHandler(String str) {
        super(str);
    }

}
