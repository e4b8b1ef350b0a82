/*
 * Builds the client for the Api declared in zzbc. It returns a zzby bound to the caller's context
 * and looper, passing on the client settings, both connection callbacks and the fixed value 51.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class zzbb extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options must be NoOptions; any other type throws ClassCastException.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        return new zzby(context, looper, 51, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
