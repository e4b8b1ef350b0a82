/*
 * A Function0 whose invoke switches on classId: 0 calls GleanInternalAPI.invokeLambda(), and any
 * other value builds an "onboarding" FeatureHolder from FocusNimbus.getSdk with
 * FeatureInitializer(2).
 */
package mozilla.telemetry.glean

import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.focus.nimbus.FocusNimbus
import unnamed.FeatureInitializer

/* synthetic */ class GleanInternalAPIExternalSyntheticLambda2(@JvmField val classId: Byte) : Function0<Any?> {
    // classId picks which of the merged lambda bodies runs
    override fun invoke(): Any? {
        // Every classId other than 0, negatives included, falls to the FeatureHolder branch.
        return when (classId.toInt()) {
            0 -> GleanInternalAPI.invokeLambda()
            else -> FeatureHolder(FocusNimbus.getSdk, "onboarding", FeatureInitializer(2.toByte()))
        }
    }
}
