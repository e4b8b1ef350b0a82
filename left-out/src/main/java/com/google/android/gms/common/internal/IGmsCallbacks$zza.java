/*
 * Handles incoming binder transactions for the IGmsCallbacks interface descriptor and passes the
 * results to the owning client's handler as message 1. Each handled transaction reads its
 * arguments from the parcel, and this object is cast to BaseGmsClient.zzd to reach the client
 * stored in its zzcw field. That field is cleared after the first post-init transaction, so a
 * later one fails the null check. Unknown codes return false.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.compose.foundation.text.TextDelegateKt;

public abstract class IGmsCallbacks$zza extends com.google.android.gms.internal.common.zzb {
    public IGmsCallbacks$zza() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    // Transaction 1: onPostInitComplete, 2: deprecated onAccountValidationComplete,
    // 3: onPostInitCompleteWithConnectionInfo.
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                int readInt = data.readInt();
                IBinder binder = data.readStrongBinder();
                zzb connectionInfo = com.google.android.gms.internal.common.zzc.zza(data, zzb.CREATOR);
                // The cast assumes every concrete instance is a BaseGmsClient.zzd; any other
                // subclass would throw ClassCastException here.
                BaseGmsClient.zzd callbacks = (BaseGmsClient.zzd) this;
                TextDelegateKt.checkNotNull(callbacks.zzcw,
                        "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
                TextDelegateKt.checkNotNull(connectionInfo);
                // The connection info is stored on the client before the post-init message is
                // queued, so it is already set when the handler processes that message.
                callbacks.zzcw.zzcq = connectionInfo;
                Bundle extras = connectionInfo.zzda;
                TextDelegateKt.checkNotNull(callbacks.zzcw,
                        "onPostInitComplete can be called only once per call to getRemoteService");
                BaseGmsClient client = callbacks.zzcw;
                BaseGmsClient.zzf postInitCallback = client.new zzf(readInt, binder, extras);
                Handler mHandler = client.mHandler;
                // The work is queued on the client's handler with what 1, arg1 from zzcx, arg2 -1
                // and the zzf object, so it runs on the handler's thread rather than the binder
                // thread.
                mHandler.sendMessage(mHandler.obtainMessage(1, callbacks.zzcx, -1, postInitCallback));
                // Clearing zzcw makes any later code 1 or 3 transaction fail the checkNotNull
                // above.
                callbacks.zzcw = null;
            } else {
                data.readInt();
                Bundle bundle = com.google.android.gms.internal.common.zzc.zza(data, Bundle.CREATOR);
                // The deprecated callback is only logged, yet it still reaches the success reply
                // below.
                Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring",
                        new Exception());
            }
        } else {
            int readInt = data.readInt();
            IBinder binder = data.readStrongBinder();
            Bundle bundle = com.google.android.gms.internal.common.zzc.zza(data, Bundle.CREATOR);
            BaseGmsClient.zzd callbacks = (BaseGmsClient.zzd) this;
            TextDelegateKt.checkNotNull(callbacks.zzcw,
                    "onPostInitComplete can be called only once per call to getRemoteService");
            BaseGmsClient client = callbacks.zzcw;
            BaseGmsClient.zzf postInitCallback = client.new zzf(readInt, binder, bundle);
            Handler mHandler = client.mHandler;
            mHandler.sendMessage(mHandler.obtainMessage(1, callbacks.zzcx, -1, postInitCallback));
            callbacks.zzcw = null;
        }
        // Reached only for codes 1, 2 and 3.
        reply.writeNoException();
        return true;
    }
}
