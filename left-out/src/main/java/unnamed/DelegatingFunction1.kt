/*
 * Function reference that forwards each received value to its receiver's onValue; a receiver that
 * is not a ValueHandler makes the cast throw.
 */
package unnamed

internal class DelegatingFunction1 (arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags),Function1<ReceivedValue,Unit> {
    override fun invoke(value: ReceivedValue): Unit {
        (this.receiver as ValueHandler).onValue(value)

        return
    }
}
