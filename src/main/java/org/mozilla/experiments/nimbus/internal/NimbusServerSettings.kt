package org.mozilla.experiments.nimbus.internal

import mozilla.appservices.remotesettings.RemoteSettingsService

/** Where the client fetches experiments: a collection of the remote settings service. */
data class NimbusServerSettings(
    var rsService: RemoteSettingsService,
    var collectionName: String,
)
