/*
 * Declares the Glean event metrics for a microsurvey: when it is shown, when its confirmation is
 * shown, and taps on dismiss, privacy notice and submit. Each event has a small extras class.
 * Callers record an event by passing an instance of that class, and its toExtraRecord turns the
 * non-null fields into the string map Glean stores. Each metric object is built lazily under
 * category "microsurvey", sent in the "events" ping with ping lifetime, and lists the extra keys
 * it accepts.
 */
package mozilla.components.service.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

/**
 * Holds no mutable state of its own; every member is either an extras type or a lazily created
 * metric.
 */
internal object Microsurvey {

    data class ConfirmationShownExtra(
        val surveyId: String? = null,
    ) : EventExtras {
        /**
         * A null field is left out of the map, not written as an empty value, so
         * ConfirmationShownExtra() gives an empty map and surveyId = "s1" gives {"survey_id":
         * "s1"}.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().also { map ->
            surveyId?.let { map["survey_id"] = it }
        }
    }

    /**
     * Keeps the Java getter named confirmationShown rather than getConfirmationShown.
     */
    @get:JvmName("confirmationShown")
    val confirmationShown: EventMetricType<ConfirmationShownExtra> by lazy {
        EventMetricType<ConfirmationShownExtra>(
            CommonMetricData(
                "microsurvey",
                "confirmation_shown",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("survey_id")
        )
    }

    data class DismissButtonTappedExtra(
        val surveyId: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().also { map ->
            surveyId?.let { map["survey_id"] = it }
        }
    }

    @get:JvmName("dismissButtonTapped")
    val dismissButtonTapped: EventMetricType<DismissButtonTappedExtra> by lazy {
        EventMetricType<DismissButtonTappedExtra>(
            CommonMetricData(
                "microsurvey",
                "dismiss_button_tapped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("survey_id")
        )
    }

    data class PrivacyNoticeTappedExtra(
        val surveyId: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().also { map ->
            surveyId?.let { map["survey_id"] = it }
        }
    }

    @get:JvmName("privacyNoticeTapped")
    val privacyNoticeTapped: EventMetricType<PrivacyNoticeTappedExtra> by lazy {
        EventMetricType<PrivacyNoticeTappedExtra>(
            CommonMetricData(
                "microsurvey",
                "privacy_notice_tapped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("survey_id")
        )
    }

    data class ShownExtra(
        val surveyId: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().also { map ->
            surveyId?.let { map["survey_id"] = it }
        }
    }

    @get:JvmName("shown")
    val shown: EventMetricType<ShownExtra> by lazy {
        EventMetricType<ShownExtra>(
            CommonMetricData(
                "microsurvey",
                "shown",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("survey_id")
        )
    }

    data class SubmitButtonTappedExtra(
        val surveyId: String? = null,
        val userSelection: String? = null,
    ) : EventExtras {
        /**
         * The two fields are mapped independently: userSelection = "a" with surveyId null gives
         * {"user_selection": "a"} only.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().also { map ->
            surveyId?.let { map["survey_id"] = it }
            userSelection?.let { map["user_selection"] = it }
        }
    }

    @get:JvmName("submitButtonTapped")
    val submitButtonTapped: EventMetricType<SubmitButtonTappedExtra> by lazy {
        EventMetricType<SubmitButtonTappedExtra>(
            CommonMetricData(
                "microsurvey",
                "submit_button_tapped",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("survey_id", "user_selection")
        )
    }
}
