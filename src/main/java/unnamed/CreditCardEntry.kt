package unnamed

import java.io.Serializable

/**
 * A credit card that a page's form submitted: the number, the expiry month and year, the holder's
 * name, the security code and the card's issuer; [alias] is the name that the user gives it, if any.
 */
class CreditCardEntry(
    val number: String,
    val expiryMonth: String,
    val expiryYear: String,
    val holderName: String,
    val cvv: String,
    val issuer: String,
    val alias: String?,
) : Serializable {
    /** The number with all but its last four digits hidden. */
    fun maskedNumber(): String = "\u2022\u2022\u2022\u2022 " + number.takeLast(4)

    /** The expiry as MM/yyyy. */
    fun expirationDate(): String = expiryMonth.padStart(2, '0') + "/" + expiryYear
}
