package org.mozilla.experiments.nimbus.internal

/** A change of an enrollment that applying experiments made. No code reads its fields, so it crosses the FFI as no bytes. */
class EnrollmentChangeEvent
