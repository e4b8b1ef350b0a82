/*
 * An element that creates and updates a zh1 node carrying text-field inputs. a() builds a fresh
 * node from every constructor value and binds manager.g to a bh0 wrapping it. c(node) overwrites
 * an existing node, calls W() on e12.f(node) when certain inputs change, and rebinds the manager
 * only if it is a different one. equals and hashCode cover all nine properties.
 */
package unnamed

class CoreTextFieldSemanticsNode(
    val transformedText: bh8,
    val value: r78,
    val state: fg4,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: go5,
    val manager: z68,
    val imeOptions: xw3,
    val focusRequester: vz2
) : y85<zh1>() {
    /**
     * Creation copies all nine properties and then points the manager at the new node, so the
     * manager refers to the node from the start.
     */
    override fun a(): n85.c = zh1().also { node ->
        node.C = transformedText
        node.D = value
        node.E = state
        node.F = enabled
        node.G = isPassword
        node.H = offsetMapping
        node.I = manager
        node.J = imeOptions
        node.K = focusRequester
        // Bind manager to node upon creation
        manager.g = bh0(node, 1)
    }

    /**
     * The old enabled, password, IME and manager values are captured before overwriting, so
     * changes can still be detected after the fields are replaced.
     */
    override fun c(node: zh1) {
        val previousEnabled = node.F
        val previousIsPassword = node.G
        val previousImeOptions = node.J
        val previousManager = node.I

        node.C = transformedText
        val newValue = value
        node.D = newValue
        node.E = state
        val newEnabled = enabled
        node.F = newEnabled
        node.G = isPassword
        node.H = offsetMapping
        val newManager = manager
        node.I = newManager
        val newImeOptions = imeOptions
        node.J = newImeOptions
        node.K = focusRequester

        // W() runs when enabled, IME options or password mode changed, or when i98.c is false for
        // the new value's b field. For example, toggling isPassword from false to true triggers it
        // even if the text is the same.
        if (newEnabled != previousEnabled ||
            newEnabled != previousEnabled ||
            newImeOptions != previousImeOptions ||
            isPassword != previousIsPassword ||
            !i98.c(newValue.b)
        ) {
            e12.f(node).W()
        }

        // Only a manager that differs by equals is rebound, using yg0 here rather than the bh0
        // used at creation.
        if (newManager != previousManager) {
            newManager.g = yg0(node, 1)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsNode) return false
        return transformedText == other.transformedText &&
                value == other.value &&
                state == other.state &&
                enabled == other.enabled &&
                isPassword == other.isPassword &&
                offsetMapping == other.offsetMapping &&
                manager == other.manager &&
                imeOptions == other.imeOptions &&
                focusRequester == other.focusRequester
    }

    /**
     * A constant false is mixed in between state and enabled, matching the readOnly=false in
     * toString. Because the constant is the same for every instance, equals needs no matching
     * term.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    /**
     * The string uses the name CoreTextFieldSemanticsModifier and always reports readOnly=false.
     */
    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=$transformedText, " +
                "value=$value, state=$state, " +
                "readOnly=false, " +
                "enabled=$enabled, " +
                "isPassword=$isPassword, " +
                "offsetMapping=$offsetMapping, " +
                "manager=$manager, " +
                "imeOptions=$imeOptions, " +
                "focusRequester=$focusRequester" +
                ")"
    }
}
