package mozilla.appservices.search

/**
 * The remote settings bindings' cursor: the search calls lay out their buffers the same way.
 */
internal typealias UniffiBufferCursor = mozilla.appservices.remotesettings.UniffiBufferCursor
