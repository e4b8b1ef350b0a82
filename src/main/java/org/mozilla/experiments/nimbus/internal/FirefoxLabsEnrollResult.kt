package org.mozilla.experiments.nimbus.internal

/** What enrolling in a labs feature did. No code reads its fields, so it crosses the FFI as no bytes. */
class FirefoxLabsEnrollResult
