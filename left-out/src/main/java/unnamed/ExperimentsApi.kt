package unnamed

import org.mozilla.experiments.nimbus.internal.EnrolledExperiment

/**
 * Interface for the experiments API.
 */
interface ExperimentsApi : FeatureVariablesApi, ExperimentsQueryApi, ExperimentsEventApi {

    fun isFetchEnabled(): Boolean = true

    /**
     * The default ignores payload and returns a job from BackgroundJobs.create().
     */
    fun applyLocalExperiments(payload: Int): BackgroundJob = BackgroundJobs.create()

    fun applyPendingExperiments(applyExperiments: Boolean): BackgroundJob = BackgroundJobs.create()

    override fun getVariables(featureId: String, recordExposureEvent: Boolean): FeatureVariables {
        VariablesSupport.shared
        // The default implementation has no variables and fails with a NullPointerException.
        throw NullPointerException()
    }

    /**
     * Both callbacks default to doing nothing, so a listener overrides only what it needs.
     */
    interface ExperimentsListener {
        fun onExperimentsFetched() = Unit
        fun onUpdatesApplied(updated: List<EnrolledExperiment>) = Unit
    }
}
