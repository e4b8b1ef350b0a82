package org.mozilla.experiments.nimbus.internal

/** The remote settings bindings' serializer: the experiments calls lay out their buffers the same way. */
internal typealias UniffiFfiSerializerLong = mozilla.appservices.remotesettings.UniffiFfiSerializerLong
