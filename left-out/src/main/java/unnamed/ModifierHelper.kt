/*
 * Appends a ScopeModifierElement carrying the given measure scope after the existing modifier
 * chain.
 */
package unnamed

object ModifierHelper : ScopeModifier {
    fun applyTo(modifier: Modifier2, measureScope: MeasureScope2): Modifier2 {
        return modifier.then(ScopeModifierElement(measureScope))
    }
}
