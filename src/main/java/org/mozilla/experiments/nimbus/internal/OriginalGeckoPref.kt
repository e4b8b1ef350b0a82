package org.mozilla.experiments.nimbus.internal

/** The value that a Gecko pref had before a feature set it. No code reads its fields, so it crosses the FFI as no bytes. */
class OriginalGeckoPref
