package mozilla.telemetry.glean

/**
 * The telemetry library's API, with only what the first commit's files call: one of its lazy
 * values (GleanInternalAPIExternalSyntheticLambda2 kind 0), whose body no first-commit file holds,
 * so it runs nothing.
 */
class GleanInternalAPI private constructor() {
    companion object {
        fun invokeLambda(): Any? = Unit
    }
}
