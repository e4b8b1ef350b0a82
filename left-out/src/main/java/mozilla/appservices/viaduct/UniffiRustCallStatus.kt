/*
 * Holds a native call's status code and error buffer. Code 0 means success, 1 means error and 2
 * means panic. Any other code leaves all three flags false.
 */
package mozilla.appservices.viaduct

/**
 * @suppress
 *
 */
internal open
class UniffiRustCallStatus(
  val `code`: Byte,
  val `errorBuf`: RustBuffer,
) {
  public val isSuccess: Boolean
    get() = code == 0.toByte()

  public val isError: Boolean
    get() = code == 1.toByte()

  public val isPanic: Boolean
    get() = code == 2.toByte()

  public companion object {
    public fun `default`(): UniffiRustCallStatus = UniffiRustCallStatus(0, RustBuffer.default())
  }
}
