package org.mozilla.experiments.nimbus.internal

/** What unenrolling from a labs feature did. No code reads its fields, so it crosses the FFI as no bytes. */
class FirefoxLabsUnenrollResult
