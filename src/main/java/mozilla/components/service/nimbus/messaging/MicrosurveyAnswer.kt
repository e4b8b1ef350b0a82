package mozilla.components.service.nimbus.messaging

import org.mozilla.experiments.nimbus.Variables

/** One answer that a microsurvey message offers, as the messaging feature defines it. */
class MicrosurveyAnswer(private val variables: Variables) {
    companion object {
        /** The answer's text; none when the variables do not set it. */
        @JvmStatic
        fun b(answer: MicrosurveyAnswer): String = answer.variables.getString("text") ?: ""
    }
}
