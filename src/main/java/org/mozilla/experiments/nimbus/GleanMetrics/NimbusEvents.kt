/*
 * Declares the Nimbus SDK's Glean event metrics, each paired with a data class holding that
 * event's optional extras. The extras class turns its non-null fields into a string map under
 * snake_case keys. Those keys are the same strings the matching private factory lists in
 * extraKeys. Each public property is a Kotlin lazy delegate that calls its factory on first
 * access, so each metric object is built once and reused. Every metric shares the category
 * "nimbus_events", APPLICATION lifetime and the "events" ping, while the is_ready and the two
 * opt-out events carry NoExtras.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.NoExtras

/**
 * Glean event metrics of the Nimbus SDK; each metric is created on first use.
 */
@Suppress("MaxLineLength")
object NimbusEvents {
    /**
     * Extras for the activation event; every field defaults to null, so any subset of them can be
     * supplied by name.
     */
    data class ActivationExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val featureId: String? = null
    ) : EventExtras {
        /**
         * Only non-null fields reach the map, so ActivationExtra(branch = "b1") yields {"branch":
         * "b1"} and an all-null instance yields an empty map; featureId is written under
         * "feature_id" to match the key the activation metric declares.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = it }
            experiment?.let { this["experiment"] = it }
            featureId?.let { this["feature_id"] = it }
        }
    }

    /**
     * Extras for the database_load event; the Boolean and Int fields must become strings because
     * the extra record is a map of String to String.
     */
    data class DatabaseLoadExtra(
        val corrupt: Boolean? = null,
        val error: String? = null,
        val initialVersion: Int? = null,
        val migratedVersion: Int? = null,
        val migrationError: String? = null
    ) : EventExtras {
        /**
         * Non-string values go through toString, so corrupt = true and initialVersion = 2 become
         * "true" and "2"; the camelCase names map to snake_case keys such as "migrated_version"
         * and "migration_error".
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            corrupt?.let { this["corrupt"] = it.toString() }
            error?.let { this["error"] = it }
            initialVersion?.let { this["initial_version"] = it.toString() }
            migratedVersion?.let { this["migrated_version"] = it.toString() }
            migrationError?.let { this["migration_error"] = it }
        }
    }

    /**
     * Extras for the database_migration event, holding the version numbers on each side of a
     * migration plus an optional error and reason.
     */
    data class DatabaseMigrationExtra(
        val fromVersion: Int? = null,
        val toVersion: Int? = null,
        val error: String? = null,
        val reason: String? = null
    ) : EventExtras {
        /**
         * Entries are added in the alphabetical order of their keys, and a null field adds none:
         * fromVersion = 1, toVersion = 3 gives {"from_version": "1", "to_version": "3"}.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            error?.let { this["error"] = it }
            fromVersion?.let { this["from_version"] = it.toString() }
            reason?.let { this["reason"] = it }
            toVersion?.let { this["to_version"] = it.toString() }
        }

        // Hash and text list the fields alphabetically, not in constructor order.
        override fun hashCode(): Int {
            // The hash folds over the four fields with multiplier 31, and a null field counts as
            // 0, so an all-null instance hashes to 0 and fromVersion = 1 alone gives
            // ((0*31+1)*31+0)*31+0 = 961; equality still comes from the data class over the same
            // four fields, so equal instances hash alike.
            var result = error?.hashCode() ?: 0
            result = result * 31 + (fromVersion?.hashCode() ?: 0)
            result = result * 31 + (reason?.hashCode() ?: 0)
            result = result * 31 + (toVersion?.hashCode() ?: 0)
            return result
        }

        /**
         * With only fromVersion = 1 this prints "DatabaseMigrationExtra(error=null, fromVersion=1,
         * reason=null, toVersion=null)".
         */
        override fun toString() =
            "DatabaseMigrationExtra(error=$error, fromVersion=$fromVersion, reason=$reason, toVersion=$toVersion)"
    }

    /**
     * Extras for the disqualification event, naming the experiment and branch involved.
     */
    data class DisqualificationExtra(
        val branch: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = it }
            experiment?.let { this["experiment"] = it }
        }
    }

    /**
     * Extras for the enroll_failed event; reason is carried alongside the experiment and branch.
     */
    data class EnrollFailedExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val reason: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = it }
            experiment?.let { this["experiment"] = it }
            reason?.let { this["reason"] = it }
        }
    }

    /**
     * Extras for the enrollment event, with the same two keys as DisqualificationExtra but bound
     * to a different metric type.
     */
    data class EnrollmentExtra(
        val branch: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = it }
            experiment?.let { this["experiment"] = it }
        }
    }

    /**
     * Extras for the enrollment_status event, the widest extras class here with six optional
     * string fields.
     */
    data class EnrollmentStatusExtra(
        val branch: String? = null,
        val conflictSlug: String? = null,
        val errorString: String? = null,
        val reason: String? = null,
        val slug: String? = null,
        val status: String? = null
    ) : EventExtras {
        /**
         * conflictSlug and errorString are written as "conflict_slug" and "error_string"; the
         * other four names are already lowercase single words and are used unchanged.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = it }
            conflictSlug?.let { this["conflict_slug"] = it }
            errorString?.let { this["error_string"] = it }
            reason?.let { this["reason"] = it }
            slug?.let { this["slug"] = it }
            status?.let { this["status"] = it }
        }
    }

    /**
     * Extras for the exposure event; its fields and keys are identical to ActivationExtra, but the
     * separate type ties it to the exposure metric only.
     */
    data class ExposureExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val featureId: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = it }
            experiment?.let { this["experiment"] = it }
            featureId?.let { this["feature_id"] = it }
        }
    }

    /**
     * Extras for the malformed_feature event; partId, written as "part_id", is the one field not
     * shared with ExposureExtra.
     */
    data class MalformedFeatureExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val featureId: String? = null,
        val partId: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = it }
            experiment?.let { this["experiment"] = it }
            featureId?.let { this["feature_id"] = it }
            partId?.let { this["part_id"] = it }
        }
    }

    /**
     * Extras for the unenroll_failed event; unlike UnenrollmentExtra it has no branch field.
     */
    data class UnenrollFailedExtra(
        val experiment: String? = null,
        val reason: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            experiment?.let { this["experiment"] = it }
            reason?.let { this["reason"] = it }
        }
    }

    /**
     * Extras for the unenrollment event, mapping to the keys "branch", "experiment" and "reason".
     */
    data class UnenrollmentExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val reason: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = it }
            experiment?.let { this["experiment"] = it }
            reason?.let { this["reason"] = it }
        }
    }

    /**
     * The default lazy mode is synchronized, so concurrent first reads still run activationLambda
     * once and every caller sees the same instance.
     */
    val activation by lazy { activationLambda() }

    val databaseLoad by lazy { databaseLoadLambda() }

    val databaseMigration by lazy { databaseMigrationLambda() }

    val disqualification by lazy { disqualificationLambda() }

    val enrollFailed by lazy { enrollFailedLambda() }

    val enrollment by lazy { enrollmentLambda() }

    val enrollmentStatus by lazy { enrollmentStatusLambda() }

    val exposure by lazy { exposureLambda() }

    /**
     * Typed with NoExtras, so this event accepts no extras at all.
     */
    val isReady by lazy { isReadyLambda() }

    val malformedFeature by lazy { malformedFeatureLambda() }

    /**
     * rolloutsOptOut and studiesOptOut below are likewise extra-free events.
     */
    val rolloutsOptOut by lazy { rolloutsOptOutLambda() }

    val studiesOptOut by lazy { studiesOptOutLambda() }

    val unenrollFailed by lazy { unenrollFailedLambda() }

    val unenrollment by lazy { unenrollmentLambda() }

    /**
     * Each factory builds an EventMetricType whose extraKeys map each allowed key to a
     * description; the keys here equal the ones ActivationExtra.toExtraRecord writes, so a key
     * renamed in one place must be renamed in the other.
     */
    private fun activationLambda(): EventMetricType<ActivationExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "activation",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "branch" to "The experiment branch",
                "experiment" to "The experiment name/slug",
                "feature_id" to "The feature id"
            )
        )
    }

    /**
     * Declares the five database_load keys in the same snake_case spelling that DatabaseLoadExtra
     * emits.
     */
    private fun databaseLoadLambda(): EventMetricType<DatabaseLoadExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "database_load",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "corrupt" to "Flag indicating that the database was empty and was deleted",
                "error" to "The error message",
                "initial_version" to "The loaded database version prior to migration",
                "migrated_version" to "The loaded database version which was migrated to",
                "migration_error" to "The error message that occurred during the migration"
            )
        )
    }

    /**
     * Its keys match DatabaseMigrationExtra's four map entries; the reason description names
     * upgrade or downgrade as its values.
     */
    private fun databaseMigrationLambda(): EventMetricType<DatabaseMigrationExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "database_migration",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "error" to "The error message",
                "from_version" to "The database version being migrated from",
                "reason" to "Migration reason - upgrade or downgrade",
                "to_version" to "The database version being migrated to"
            )
        )
    }

    /**
     * Disqualification declares only the branch and experiment keys.
     */
    private fun disqualificationLambda(): EventMetricType<DisqualificationExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "disqualification",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "branch" to "The experiment branch",
                "experiment" to "The experiment name/slug"
            )
        )
    }

    /**
     * Adds "reason" to the branch and experiment keys for failed enrollments.
     */
    private fun enrollFailedLambda(): EventMetricType<EnrollFailedExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "enroll_failed",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "branch" to "The experiment branch",
                "experiment" to "The experiment name/slug",
                "reason" to "The reason why the enrollment failed"
            )
        )
    }

    /**
     * Same key set as disqualification under the name "enrollment".
     */
    private fun enrollmentLambda(): EventMetricType<EnrollmentExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "enrollment",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "branch" to "The experiment branch",
                "experiment" to "The experiment name/slug"
            )
        )
    }

    /**
     * Declares all six keys that EnrollmentStatusExtra can emit; the status description lists
     * 'Success' or 'Error' as its values.
     */
    private fun enrollmentStatusLambda(): EventMetricType<EnrollmentStatusExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "enrollment_status",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "branch" to "The experiment branch",
                "conflict_slug" to "The slug of the experiment that this experiment conflicts with if enrollment_error is populated",
                "error_string" to "The error string which occurred during enrollment",
                "reason" to "The reason for the enrollment status",
                "slug" to "The slug of the experiment",
                "status" to "The status for the enrollment record. One of: \'Success\' or \'Error\'"
            )
        )
    }

    /**
     * Same three keys as activation, under the name "exposure".
     */
    private fun exposureLambda(): EventMetricType<ExposureExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "exposure",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "branch" to "The experiment branch",
                "experiment" to "The experiment name/slug",
                "feature_id" to "The feature id"
            )
        )
    }

    /**
     * NoExtras carries no fields, so extraKeys stays empty and this event is recorded with no
     * extras.
     */
    private fun isReadyLambda(): EventMetricType<NoExtras> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "is_ready",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf()
        )
    }

    /**
     * Four keys, the last being "part_id" for the broken piece of feature data.
     */
    private fun malformedFeatureLambda(): EventMetricType<MalformedFeatureExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "malformed_feature",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "branch" to "The experiment branch",
                "experiment" to "The experiment name/slug",
                "feature_id" to "The feature id",
                "part_id" to "The broken piece of data of the feature"
            )
        )
    }

    /**
     * Built like isReadyLambda: NoExtras type and an empty extraKeys map.
     */
    private fun rolloutsOptOutLambda(): EventMetricType<NoExtras> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "rollouts_opt_out",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf()
        )
    }

    /**
     * Identical in shape to rolloutsOptOutLambda apart from the name "studies_opt_out".
     */
    private fun studiesOptOutLambda(): EventMetricType<NoExtras> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "studies_opt_out",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf()
        )
    }

    /**
     * Declares only "experiment" and "reason", matching the two fields of UnenrollFailedExtra.
     */
    private fun unenrollFailedLambda(): EventMetricType<UnenrollFailedExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "unenroll_failed",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "experiment" to "The experiment name/slug",
                "reason" to "The reason why the unenroll failed"
            )
        )
    }

    /**
     * Declares branch, experiment and reason, the three keys UnenrollmentExtra can write.
     */
    private fun unenrollmentLambda(): EventMetricType<UnenrollmentExtra> {
        return EventMetricType(
            category = "nimbus_events",
            lifetime = Lifetime.APPLICATION,
            name = "unenrollment",
            sendInPings = listOf("events"),
            disabled = false,
            extraKeys = mapOf(
                "branch" to "The experiment branch",
                "experiment" to "The experiment name/slug",
                "reason" to "The reason why the unenrollment occurred"
            )
        )
    }
}
