/*
 * Declares the 35 calls of the experiments client, and UniffiLib holds one native method entry for
 * each, named after the call in snake case. Eight calls return a list of EnrollmentChangeEvent:
 * opting in or out, setting either participation, applying pending experiments, resetting
 * telemetry identifiers, and both bulk and pref-driven unenrolling. The setters for fetching and
 * for locally set experiments return nothing.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

/** The experiments client's calls, as [NimbusClient] makes them on the Rust side. */
interface NimbusClientInterface {
    fun advanceEventTime(`bySeconds`: Long)

    fun applyPendingExperiments(): List<EnrollmentChangeEvent>

    fun clearEvents()

    /**
     * Both helper factories take an optional JSON context, and each returns an object that has its
     * own clone and free entries in UniffiLib.
     */
    fun createStringHelper(`context`: JSONObject?): NimbusStringHelper

    fun createTargetingHelper(`additionalContext`: JSONObject?): NimbusTargetingHelper

    fun dumpStateToLog()

    fun enrollInFirefoxLab(`slug`: String): FirefoxLabsEnrollResult

    fun fetchExperiments()

    fun getActiveExperiments(): List<EnrolledExperiment>

    fun getAvailableExperiments(): List<AvailableExperiment>

    fun getAvailableFirefoxLabs(): List<FirefoxLabsMetadata>

    fun getExperimentBranch(`experimentId`: String): String?

    fun getExperimentBranches(`experimentId`: String): List<ExperimentBranch>

    fun getExperimentParticipation(): Boolean

    fun getFeatureConfigVariables(`featureId`: String): String?

    fun getPreviousGeckoPrefStates(`pref`: String): List<PreviousGeckoPrefState>?

    fun getRolloutParticipation(): Boolean

    fun initialize()

    fun isFetchEnabled(): Boolean

    fun optInWithBranch(`experimentSlug`: String, `branch`: String): List<EnrollmentChangeEvent>

    fun optOut(`experimentSlug`: String): List<EnrollmentChangeEvent>

    fun recordEvent(`eventId`: String, `count`: Long)

    fun recordFeatureExposure(`featureId`: String, `slug`: String?)

    fun recordMalformedFeatureConfig(`featureId`: String, `partId`: String)

    fun recordPastEvent(`eventId`: String, `secondsAgo`: Long, `count`: Long)

    fun registerPreviousGeckoPrefStates(`geckoPrefStates`: List<GeckoPrefState>)

    fun resetEnrollments()

    fun resetTelemetryIdentifiers(): List<EnrollmentChangeEvent>

    fun setExperimentParticipation(`experimentParticipation`: Boolean): List<EnrollmentChangeEvent>

    fun setExperimentsLocally(`experimentsJson`: String)

    fun setFetchEnabled(`enabled`: Boolean)

    fun setRolloutParticipation(`rolloutParticipation`: Boolean): List<EnrollmentChangeEvent>

    fun unenrollForGeckoPref(`geckoPref`: GeckoPrefState, `prefUnenrollReason`: PrefUnenrollReason): List<EnrollmentChangeEvent>

    fun unenrollFromAllFirefoxLabs(): List<EnrollmentChangeEvent>

    fun unenrollFromFirefoxLab(`slug`: String): FirefoxLabsUnenrollResult
}
