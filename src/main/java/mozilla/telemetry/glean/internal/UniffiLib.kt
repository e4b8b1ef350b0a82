/*
 * Binds the telemetry core's exported functions as JNA direct-mapped externals, loaded the first
 * time the object is used. Loading registers the library that findLibraryName names and then
 * checks the contract version, so a mismatched library fails before any other call. The per-type
 * functions follow one pattern: constructors return a Long handle, methods and free take that
 * handle first, and clone turns one handle into a new one. Values that are not primitives cross as
 * RustBuffer.ByValue.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Native

/**
 * The telemetry core's native functions, registered through JNA. Each takes its arguments and
 * then the call status that it fills in.
 */
internal object UniffiLib {
    init {
        // Binds every external fun here to the library; it has to come before the version check,
        // which is itself an external call.
        Native.register(UniffiLib::class.java, findLibraryName("glean_core"))
        // A mismatch throws out of this initializer, so UniffiLib fails to load and later uses of
        // it fail as well.
        uniffiCheckContractApiVersion(this)
    }

    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        // Built on the first wrapper registration rather than when the library loads.
        JavaLangRefCleaner()
    }

    external fun ffi_glean_core_uniffi_contract_version(): Int

    /**
     * The Kotlin ULong size passes as a Long; RustBuffer.alloc rejects a result with a null data
     * pointer.
     */
    external fun ffi_glean_core_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Takes the buffer by value; the null error handler releases error buffers through it.
     */
    external fun ffi_glean_core_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus)

    /**
     * Returns a new Long handle from an existing one, the way
     * TimingDistributionMetric.uniffiCloneHandle uses it.
     */
    external fun uniffi_glean_core_fn_clone_stringmetric(handle: Long, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_free_stringmetric(handle: Long, status: UniffiRustCallStatus)
    /**
     * data is CommonMetricData lowered into a buffer, as the metric wrappers pass it.
     */
    external fun uniffi_glean_core_fn_constructor_stringmetric_new(data: RustBuffer.ByValue, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_method_stringmetric_set(handle: Long, s: RustBuffer.ByValue, status: UniffiRustCallStatus)
    /**
     * The result comes back serialized in a RustBuffer for a converter to read, unlike the plain
     * Int of the error count below.
     */
    external fun uniffi_glean_core_fn_method_stringmetric_test_get_value(handle: Long, pingName: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_glean_core_fn_method_stringmetric_test_get_num_recorded_errors(handle: Long, errorType: RustBuffer.ByValue, status: UniffiRustCallStatus): Int

    external fun uniffi_glean_core_fn_clone_stringlistmetric(handle: Long, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_free_stringlistmetric(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_stringlistmetric_new(data: RustBuffer.ByValue, status: UniffiRustCallStatus): Long
    /**
     * add appends one string, while set below replaces the whole list with a lowered sequence.
     */
    external fun uniffi_glean_core_fn_method_stringlistmetric_add(handle: Long, s: RustBuffer.ByValue, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_method_stringlistmetric_set(handle: Long, list: RustBuffer.ByValue, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_method_stringlistmetric_test_get_value(handle: Long, pingName: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_glean_core_fn_method_stringlistmetric_test_get_num_recorded_errors(handle: Long, errorType: RustBuffer.ByValue, status: UniffiRustCallStatus): Int

    external fun uniffi_glean_core_fn_clone_labeledstring(handle: Long, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_free_labeledstring(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_labeledstring_new(data: RustBuffer.ByValue, labels: RustBuffer.ByValue, status: UniffiRustCallStatus): Long
    /**
     * get returns a Long, the type the constructors use for handles, not a serialized value.
     */
    external fun uniffi_glean_core_fn_method_labeledstring_get(handle: Long, label: RustBuffer.ByValue, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_method_labeledstring_test_get_value(handle: Long, pingName: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_glean_core_fn_method_labeledstring_test_get_num_recorded_errors(handle: Long, errorType: RustBuffer.ByValue, status: UniffiRustCallStatus): Int

    external fun uniffi_glean_core_fn_clone_countermetric(handle: Long, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_free_countermetric(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_countermetric_new(data: RustBuffer.ByValue, status: UniffiRustCallStatus): Long
    /**
     * amount is a plain Int, which CounterMetricType.add passes through unchanged.
     */
    external fun uniffi_glean_core_fn_method_countermetric_add(handle: Long, amount: Int, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_method_countermetric_test_get_value(handle: Long, pingName: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_glean_core_fn_free_booleanmetric(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_booleanmetric_new(data: RustBuffer.ByValue, status: UniffiRustCallStatus): Long

    external fun uniffi_glean_core_fn_clone_eventmetric(handle: Long, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_free_eventmetric(handle: Long, status: UniffiRustCallStatus)
    /**
     * allowedExtraKeys is the lowered key list; EventMetricType builds it from the keys of its
     * extraKeys map.
     */
    external fun uniffi_glean_core_fn_constructor_eventmetric_new(data: RustBuffer.ByValue, allowedExtraKeys: RustBuffer.ByValue, status: UniffiRustCallStatus): Long
    /**
     * timestamp is SystemClock.elapsedRealtime() in milliseconds, from EventMetricType, and extra
     * is a lowered map that is empty when no extras were given.
     */
    external fun uniffi_glean_core_fn_method_eventmetric_record(handle: Long, timestamp: Long, extra: RustBuffer.ByValue, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_method_eventmetric_test_get_value(handle: Long, pingName: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_glean_core_fn_free_labeledcounter(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_labeledcounter_new(data: RustBuffer.ByValue, labels: RustBuffer.ByValue, status: UniffiRustCallStatus): Long

    external fun uniffi_glean_core_fn_free_pingtype(handle: Long, status: UniffiRustCallStatus)
    /**
     * enabled crosses as a Byte, the lowered Boolean that PingType passes.
     */
    external fun uniffi_glean_core_fn_constructor_pingtype_new(name: RustBuffer.ByValue, enabled: Byte, status: UniffiRustCallStatus): Long

    external fun uniffi_glean_core_fn_free_quantitymetric(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_quantitymetric_new(data: RustBuffer.ByValue, status: UniffiRustCallStatus): Long

    external fun uniffi_glean_core_fn_free_uuidmetric(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_uuidmetric_new(data: RustBuffer.ByValue, status: UniffiRustCallStatus): Long

    external fun uniffi_glean_core_fn_free_timespanmetric(handle: Long, status: UniffiRustCallStatus)
    /**
     * timeUnit is an enum, yet it crosses as a buffer, lowered by its converter.
     */
    external fun uniffi_glean_core_fn_constructor_timespanmetric_new(data: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, status: UniffiRustCallStatus): Long

    external fun uniffi_glean_core_fn_clone_timingdistributionmetric(handle: Long, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_free_timingdistributionmetric(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_timingdistributionmetric_new(data: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, status: UniffiRustCallStatus): Long

    external fun uniffi_glean_core_fn_free_memorydistributionmetric(handle: Long, status: UniffiRustCallStatus)
    /**
     * samples is a lowered list of Longs; MemoryDistributionMetric calls this only inside
     * callWithHandle.
     */
    external fun uniffi_glean_core_fn_method_memorydistributionmetric_accumulate_samples(handle: Long, samples: RustBuffer.ByValue, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_memorydistributionmetric_new(data: RustBuffer.ByValue, memoryUnit: RustBuffer.ByValue, status: UniffiRustCallStatus): Long

    external fun uniffi_glean_core_fn_free_customdistributionmetric(handle: Long, status: UniffiRustCallStatus)
    /**
     * The bucket bounds and the bucket count cross as raw Longs, while histogramType is lowered
     * into a buffer.
     */
    external fun uniffi_glean_core_fn_constructor_customdistributionmetric_new(data: RustBuffer.ByValue, rangeMin: Long, rangeMax: Long, bucketCount: Long, histogramType: RustBuffer.ByValue, status: UniffiRustCallStatus): Long

    external fun uniffi_glean_core_fn_clone_labeledtimingdistribution(handle: Long, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_free_labeledtimingdistribution(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_glean_core_fn_constructor_labeledtimingdistribution_new(data: RustBuffer.ByValue, labels: RustBuffer.ByValue, status: UniffiRustCallStatus): Long
    /**
     * Like the labeled string's get, this returns a Long rather than a buffer.
     */
    external fun uniffi_glean_core_fn_method_labeledtimingdistribution_get(handle: Long, label: RustBuffer.ByValue, status: UniffiRustCallStatus): Long
    external fun uniffi_glean_core_fn_method_labeledtimingdistribution_test_get_value(handle: Long, pingName: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * errorType crosses as a buffer, and the count comes back as a plain Int.
     */
    external fun uniffi_glean_core_fn_method_labeledtimingdistribution_test_get_num_recorded_errors(handle: Long, errorType: RustBuffer.ByValue, status: UniffiRustCallStatus): Int
}
