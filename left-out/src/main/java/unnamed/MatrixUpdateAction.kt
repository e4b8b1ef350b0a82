package unnamed

class MatrixUpdateAction(@JvmField val target: MatrixTarget) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val values = (value as MatrixHolder).values
        val target = this.target
        // A detached target is skipped, but Unit is returned either way.
        if (target.isAttached()) {
            NodeOwners.requireOwner(target).updateMatrix(target, values)
        }
        return Unit
    }
}
