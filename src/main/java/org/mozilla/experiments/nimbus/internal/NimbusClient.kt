/*
 * Wraps a native Nimbus client that is held behind a Long handle. Each interface method packs the
 * handle and its lowered arguments into a JNA Memory block, calls the matching UniffiLib entry
 * point, then reads a call status and any return value back out of that same block. Every
 * forwarded method runs inside preventHandleFree, which raises callCounter so the native object
 * cannot be freed mid-call. The counter starts at 1 for the object's own reference, destroy drops
 * that reference once, and whichever decrement reaches zero runs cleanable to free the native
 * side.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Memory
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements AutoCloseable so that `use {}` blocks end in close, which funnels into destroy. The
 * native object stays alive until destroy has run and every in-flight call has left
 * preventHandleFree.
 */
open class NimbusClient :
    Disposable,
    AutoCloseable,
    NimbusClientInterface {

        /**
         * Creates the native client and passes its new handle to the primary constructor. The work
         * sits in a kotlin.run expression because the delegation to this(...) must receive the
         * handle as an argument before any constructor body runs.
         */
        constructor(
            context: AppContext,
            recordedContext: RecordedContext?,
            coenrollingFeatureIds: List<String>,
            dbpath: String,
            metricsHandler: MetricsHandler,
            geckoPrefHandler: GeckoPrefHandler?,
            client: NimbusServerSettings?)
            : this(UniffiWithHandle,
        kotlin.run {
            // The block is sized for the larger of two layouts. The input layout is seven
            // arguments written back to back: six RustBuffers plus the Long for metricsHandler.
            // The output layout is the call status followed by the Long handle, which the native
            // call writes over the same memory.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerRustBuffer.size() +
                        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerRustBuffer.size() +
                        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
                        UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size(),
                ),
            )
            // The cursor advances after each write, so these writes must keep the native parameter
            // order: context, recordedContext, coenrollingFeatureIds, dbpath, metricsHandler,
            // geckoPrefHandler, client. Reordering them would shift every later argument.
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeAppContext.lower(context))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterOptionalTypeRecordedContext.lower(recordedContext))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterSequenceString.lower(coenrollingFeatureIds))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(dbpath))
            // metricsHandler is lowered to a Long rather than a RustBuffer, so it takes a
            // Long-sized slot in the layout sized above.
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeMetricsHandler.lower(metricsHandler))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterOptionalTypeGeckoPrefHandler.lower(geckoPrefHandler))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterOptionalTypeNimbusServerSettings.lower(client))
            UniffiLib.uniffi_ptr_nimbus_fn_constructor_nimbusclient_new(memory)
            // A fresh cursor starts again at offset 0, because the native call has replaced the
            // arguments with its status and the new handle.
            val returnCursor = UniffiBufferCursor(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
            // An error status is turned into an exception through NimbusException.ErrorHandler
            // before the handle is read, so a failed creation never reaches the primary
            // constructor.
            uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
            // As the last expression of the run block, this Long is the value handed to the
            // primary constructor as `handle`.
            UniffiFfiSerializerLong.read(returnCursor)
        }
        )

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A fake object starts its counter at 1 like a real one, so destroy still moves it to 0.
        // Because cleanable is null, the clean step is then skipped.
        this.wasDestroyed = AtomicBoolean(false)
        this.callCounter = AtomicLong(1)
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Primary constructor for a real object. The use of `UniffiWithHandle` is just to
     * distinguish this from the `NoHandle` constructor.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The initial count of 1 stands for this object's own reference. Only destroy releases it,
        // and every call made through preventHandleFree adds and removes one more on top of it.
        this.wasDestroyed = AtomicBoolean(false)
        this.callCounter = AtomicLong(1)
        this.handle = handle
        // The action receives only the handle, not this object. That keeps the registration from
        // holding the NimbusClient reachable through its own clean action.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Set at most once by destroy's compareAndSet, so the initial reference is released exactly
     * once. Further calls to destroy or close do nothing.
     */
    private val wasDestroyed: AtomicBoolean

    /**
     * Holds one count for the object's own reference plus one per call in progress. A value of 0
     * means the native object has been released, and preventHandleFree then refuses every new
     * call.
     */
    private val callCounter: AtomicLong

    /**
     * The handle of the connected Rust object, or 0 for a fake object.
     */
    val handle: Long

    /**
     * Frees the Rust object once the call counter drops to zero; null for a fake object.
     */
    val cleanable: UniffiCleaner.Cleanable?
    
    /**
     * For testing: has the Rust handle been freed or not?
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Sends two Longs, the handle and bySeconds, and gets no value back. The block therefore only
     * needs room for those arguments or for the status, whichever is larger.
     */
    override fun advanceEventTime(`bySeconds`: Long)
        = preventHandleFree {
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(`bySeconds`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_advance_event_time(memory)
    // With no return value, the status is read from offset 0 on a new cursor and nothing else is
    // read.
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    /**
     * Applies pending updates to experiments.
     */
    override fun applyPendingExperiments(): List<EnrollmentChangeEvent> =
    FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
        preventHandleFree {
    // The input needs one Long for the handle. The output is the status followed by a RustBuffer,
    // so the larger output size decides the allocation.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_apply_pending_experiments(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    // The RustBuffer is the block's value and becomes the argument to the surrounding lift.
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Clear all events that were recorded via `record_event` or `record_past_event`.
     */
    override fun clearEvents()
        = preventHandleFree {
    // A handle-only call with no result: the block holds either the handle going in or the status
    // coming out.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(), UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_clear_events(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    /**
     * Delegates to destroy, so a second close does nothing and an in-flight call still keeps the
     * native object alive until it returns.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }
    
    /**
     * The native side answers with a Long handle for a new helper object, which
     * FfiConverterTypeNimbusStringHelper lifts into a NimbusStringHelper. A null context is
     * encoded as the absent case of the optional JSON value.
     */
    override fun createStringHelper(`context`: JSONObject?): NimbusStringHelper =
    FfiConverterTypeNimbusStringHelper.lift(
        preventHandleFree {
    // The output is the status followed by a Long handle, not a RustBuffer. That is why the second
    // term of maxOf uses the Long size.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterOptionalTypeJsonObject.lower(`context`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_create_string_helper(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerLong.read(returnCursor)
    })
    
    /**
     * Instantiates a [NimbusTargetingHelper] for this `NimbusClient`.
     */
    override fun createTargetingHelper(`additionalContext`: JSONObject?): NimbusTargetingHelper =
    FfiConverterTypeNimbusTargetingHelper.lift(
        preventHandleFree {
    // Same layout as createStringHelper: handle and optional JSON go in, and the status plus a
    // Long handle for the new NimbusTargetingHelper come out.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterOptionalTypeJsonObject.lower(`additionalContext`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_create_targeting_helper(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerLong.read(returnCursor)
    })
    
    /**
     * Example: after construction the counter is 1. A call in progress raises it to 2. destroy
     * then sets the flag and decrements to 1, so nothing is freed yet. When the call's finally
     * block decrements to 0, the call itself runs cleanable. Without any call in progress,
     * destroy's own decrement reaches 0 and frees at once.
     */
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (callCounter.decrementAndGet() == 0L) {
                // The null-safe call makes this a no-op for objects built with NoHandle.
                cleanable?.clean()
            }
        }
    }
    
    override fun dumpStateToLog()
        = preventHandleFree {
    // A handle-only call: its only observable result here is the status check. Any output the
    // native side produces does not come back through the block.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(), UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_dump_state_to_log(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    /**
     * Enroll in a Firefox Labs feature.
     */
    override fun enrollInFirefoxLab(`slug`: String): FirefoxLabsEnrollResult =
    FfiConverterTypeFirefoxLabsEnrollResult.lift(
        preventHandleFree {
    // The input is the handle plus the slug RustBuffer. The output is the status followed by a
    // RustBuffer that FfiConverterTypeFirefoxLabsEnrollResult lifts into the result record.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`slug`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_enroll_in_firefox_lab(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Fetches experiments from the server.
     */
    override fun fetchExperiments()
        = preventHandleFree {
    // This returns Unit, so only success or a NimbusException is visible to the caller. No fetched
    // data travels back through this block.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(), UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_fetch_experiments(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    override fun getActiveExperiments(): List<EnrolledExperiment> =
    FfiConverterSequenceTypeEnrolledExperiment.lift(
        preventHandleFree {
    // The whole list comes back in one RustBuffer. Its element decoding is left to
    // FfiConverterSequenceTypeEnrolledExperiment after the counter is released.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_get_active_experiments(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    override fun getAvailableExperiments(): List<AvailableExperiment> =
    FfiConverterSequenceTypeAvailableExperiment.lift(
        preventHandleFree {
    // Same handle-in, RustBuffer-out layout as getActiveExperiments, here decoded into
    // AvailableExperiment values.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_get_available_experiments(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Get a list of all available Firefox Labs features for the app.
     */
    override fun getAvailableFirefoxLabs(): List<FirefoxLabsMetadata> =
    FfiConverterSequenceTypeFirefoxLabsMetadata.lift(
        preventHandleFree {
    // Same handle-in, RustBuffer-out layout, here decoded into FirefoxLabsMetadata values.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_get_available_firefox_labs(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Return the branch of the experiment of the requested slug, or null if there is none.
     */
    override fun getExperimentBranch(`experimentId`: String): String? =
    FfiConverterOptionalString.lift(
        preventHandleFree {
    // The returned RustBuffer encodes an optional string. FfiConverterOptionalString.lift yields
    // null for the absent case, so a null result is a normal answer rather than an error.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`experimentId`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_get_experiment_branch(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    override fun getExperimentBranches(`experimentId`: String): List<ExperimentBranch> =
    FfiConverterSequenceTypeExperimentBranch.lift(
        preventHandleFree {
    // Same inputs as getExperimentBranch, but the RustBuffer holds a sequence, so no match comes
    // back as a list rather than null.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`experimentId`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_get_experiment_branches(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Get the current set of experiment participation
     */
    override fun getExperimentParticipation(): Boolean =
    FfiConverterBoolean.lift(
        preventHandleFree {
    // The boolean comes back as a single byte after the status. The output area is the status plus
    // one byte, compared against the one-Long input area.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_get_experiment_participation(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    // This byte is turned into a Boolean by FfiConverterBoolean.lift outside the block.
    UniffiFfiSerializerByte.read(returnCursor)
    })
    
    /**
     * Gets the feature config variables for the given feature, if any.
     */
    override fun getFeatureConfigVariables(`featureId`: String): String? =
    FfiConverterOptionalString.lift(
        preventHandleFree {
    // The result is an optional string, so a featureId with no variables gives null rather than an
    // exception.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`featureId`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_get_feature_config_variables(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Get the previously registered Gecko pref states for a given pref.
     */
    override fun getPreviousGeckoPrefStates(`pref`: String): List<PreviousGeckoPrefState>? =
    FfiConverterOptionalSequenceTypePreviousGeckoPrefState.lift(
        preventHandleFree {
    // The result is an optional sequence, so null and an empty list are two distinct outcomes that
    // the caller may need to tell apart.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`pref`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_get_previous_gecko_pref_states(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Get the current set of roll-out participation
     */
    override fun getRolloutParticipation(): Boolean =
    FfiConverterBoolean.lift(
        preventHandleFree {
    // Same byte-returning layout as getExperimentParticipation.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_get_rollout_participation(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerByte.read(returnCursor)
    })
    
    /**
     * Initializes the client.
     */
    override fun initialize()
        = preventHandleFree {
    // A handle-only call whose only result is the status check.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(), UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_initialize(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    /**
     * Whether or not fetching experiments from the server is enabled.
     */
    override fun isFetchEnabled(): Boolean =
    FfiConverterBoolean.lift(
        preventHandleFree {
    // Same byte-returning layout as getExperimentParticipation, decoded to a Boolean by
    // FfiConverterBoolean.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_is_fetch_enabled(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerByte.read(returnCursor)
    })
    
    /**
     * Opt into an experiment on the given branch.
     */
    override fun optInWithBranch(`experimentSlug`: String, `branch`: String): List<EnrollmentChangeEvent> =
    FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
        preventHandleFree {
    // The input is the handle followed by two RustBuffers, written in the order experimentSlug,
    // then branch. Swapping the two writes would still compile but send the slug as the branch.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
        UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`experimentSlug`))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`branch`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_opt_in_with_branch(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Opt out of a specific experiment.
     */
    override fun optOut(`experimentSlug`: String): List<EnrollmentChangeEvent> =
    FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
        preventHandleFree {
    // The input is the handle plus one slug RustBuffer. The resulting EnrollmentChangeEvent list
    // comes back as a RustBuffer after the status.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`experimentSlug`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_opt_out(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Runs block while holding one extra count on callCounter, so a concurrent destroy cannot
     * bring the count to zero until block returns. If the count is already 0, or would overflow,
     * the method throws IllegalStateException before block runs.
     */
    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Takes a snapshot of the counter. compareAndSet only succeeds if no other thread
            // changed the value since this read, and otherwise the loop reads again.
            val c = this.callCounter.get()
            // Zero means destroy has run and every earlier call has finished, so the native object
            // is gone and must not be used.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops at Long.MAX_VALUE so that c + 1 can never wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // If block throws, the finally block still releases the count, so an exception cannot
            // leave the object pinned forever.
            return block()
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy happened while this call was running, this decrement is the one that
                // reaches zero. The call that was in flight therefore performs the free.
                cleanable?.clean()
            }
        }
    }
    
    /**
     * Record an event into the nimbus event store.
     */
    override fun recordEvent(`eventId`: String, `count`: Long)
        = preventHandleFree {
    // The input is the handle, the eventId RustBuffer and the count Long, in that order. The
    // output is only the status.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
        UniffiFfiSerializerLong.size(), UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`eventId`))
    UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(`count`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_record_event(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    /**
     * Record the experiment exposure in Glean if the user is enrolled in an experiment.
     */
    override fun recordFeatureExposure(`featureId`: String, `slug`: String?)
        = preventHandleFree {
    // slug is optional, so it is lowered with FfiConverterOptionalString. A null slug is sent as
    // the absent case instead of being rejected on the Kotlin side.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
        UniffiFfiSerializerRustBuffer.size(), UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`featureId`))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterOptionalString.lower(`slug`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_record_feature_exposure(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    // This uses UniffiNullRustCallStatusErrorHandler instead of NimbusException.ErrorHandler, so
    // an error status here is not mapped into a NimbusException.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    }
    
    /**
     * Record that a part of a feature configuration was malformed.
     */
    override fun recordMalformedFeatureConfig(`featureId`: String, `partId`: String)
        = preventHandleFree {
    // The input is the handle, then featureId, then partId, with both strings as RustBuffers. The
    // output is only the status.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
        UniffiFfiSerializerRustBuffer.size(), UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`featureId`))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`partId`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_record_malformed_feature_config(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    // Like recordFeatureExposure, this call uses UniffiNullRustCallStatusErrorHandler rather than
    // NimbusException.ErrorHandler.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    }
    
    /**
     * Record a past event into the nimbus event store.
     */
    override fun recordPastEvent(`eventId`: String, `secondsAgo`: Long, `count`: Long)
        = preventHandleFree {
    // The input is the handle, eventId, secondsAgo and count. secondsAgo and count are both Longs,
    // so exchanging their writes would compile but record the wrong values.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`eventId`))
    UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(`secondsAgo`))
    UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(`count`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_record_past_event(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    /**
     * Register the pre-existing Gecko pref states that Nimbus should be aware of.
     */
    override fun registerPreviousGeckoPrefStates(`geckoPrefStates`: List<GeckoPrefState>)
        = preventHandleFree {
    // The whole list of GeckoPrefState values is lowered into a single RustBuffer, so an empty
    // list is still a valid argument.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterSequenceTypeGeckoPrefState.lower(`geckoPrefStates`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_register_previous_gecko_pref_states(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    /**
     * Reset the enrollments and experiments in the database.
     */
    override fun resetEnrollments()
        = preventHandleFree {
    // A handle-only call whose only result is the status check.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(), UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_reset_enrollments(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    override fun resetTelemetryIdentifiers(): List<EnrollmentChangeEvent> =
    FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
        preventHandleFree {
    // Handle-only input. The output is the status plus a RustBuffer of EnrollmentChangeEvent
    // values.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_reset_telemetry_identifiers(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Set whether or not the client can participate in enrolling in experiments.
     */
    override fun setExperimentParticipation(`experimentParticipation`: Boolean): List<EnrollmentChangeEvent> =
    FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
        preventHandleFree {
    // The Boolean is lowered to one byte after the handle. The resulting change events return as a
    // RustBuffer after the status.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerByte.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerByte.write(cursor, FfiConverterBoolean.lower(`experimentParticipation`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_set_experiment_participation(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Set the experiments locally from a JSON string.
     */
    override fun setExperimentsLocally(`experimentsJson`: String)
        = preventHandleFree {
    // The JSON travels as a plain string with no parsing on the Kotlin side. An error status is
    // surfaced through NimbusException.ErrorHandler.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`experimentsJson`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_set_experiments_locally(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    /**
     * Stop or start fetching experiments from the server.
     */
    override fun setFetchEnabled(`enabled`: Boolean)
        = preventHandleFree {
    // The input is the handle plus one byte for the Boolean. The output is only the status.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerByte.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerByte.write(cursor, FfiConverterBoolean.lower(`enabled`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_set_fetch_enabled(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    }
    
    /**
     * Set whether or not the client can participate in enrolling in roll-outs.
     */
    override fun setRolloutParticipation(`rolloutParticipation`: Boolean): List<EnrollmentChangeEvent> =
    FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
        preventHandleFree {
    // Same layout as setExperimentParticipation: a Boolean byte goes in, and the status plus a
    // RustBuffer of change events come out.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerByte.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerByte.write(cursor, FfiConverterBoolean.lower(`rolloutParticipation`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_set_rollout_participation(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    override fun unenrollForGeckoPref(`geckoPref`: GeckoPrefState, `prefUnenrollReason`: PrefUnenrollReason): List<EnrollmentChangeEvent> =
    FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
        preventHandleFree {
    // Both the GeckoPrefState record and the PrefUnenrollReason value are lowered to RustBuffers
    // and written after the handle, in that order.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
        UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeGeckoPrefState.lower(`geckoPref`))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypePrefUnenrollReason.lower(`prefUnenrollReason`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_unenroll_for_gecko_pref(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Unenroll from all Firefox Labs features.
     */
    override fun unenrollFromAllFirefoxLabs(): List<EnrollmentChangeEvent> =
    FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
        preventHandleFree {
    // Handle-only input. The output is the status plus a RustBuffer of EnrollmentChangeEvent
    // values.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeNimbusClient.lower(this))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_unenroll_from_all_firefox_labs(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    /**
     * Unenroll from a Firefox Labs feature.
     */
    override fun unenrollFromFirefoxLab(`slug`: String): FirefoxLabsUnenrollResult =
    FfiConverterTypeFirefoxLabsUnenrollResult.lift(
        preventHandleFree {
    // The input is the handle plus the slug RustBuffer. The output RustBuffer is lifted into a
    // FirefoxLabsUnenrollResult.
    val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypeNimbusClient.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`slug`))
    UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusclient_unenroll_from_firefox_lab(memory)
    val returnCursor = UniffiBufferCursor(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
    UniffiFfiSerializerRustBuffer.read(returnCursor)
    })
    
    
    /**
     * Asks the native side for a second handle to the same client, using this object's handle.
     * Unlike the interface methods, it does not go through preventHandleFree.
     */
    fun uniffiCloneHandle(): Long {
        // A handle of 0 marks an object built with NoHandle, which has no native object to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // The same 8 bytes hold the input handle and then the handle written back by the clone
        // call, so the result is read from offset 0 with a new cursor.
        val memory = Memory(8L)
        val cursor = UniffiBufferCursor(memory)
        UniffiFfiSerializerHandle.write(cursor, handle)
        UniffiLib.uniffi_ptr_nimbus_fn_clone_nimbusclient(memory)
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(memory))
    }
    
    /**
     * A nested class rather than an inner one, so it carries only the Long handle and no reference
     * to the NimbusClient it cleans up for.
     */
    class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // The handle is written into 8 bytes and passed to the free entry point. Nothing is
            // read back afterwards, not even a status.
            val memory = Memory(8L)
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerHandle.write(cursor, handle)
            UniffiLib.uniffi_ptr_nimbus_fn_free_nimbusclient(memory)
        }
    }
    
    companion object {
        
    }
    
}
