package unnamed

/** The logo of a card's issuer; the resources have one credit card icon for every issuer. */
class CardIssuer private constructor(val iconRes: Int) {
    companion object {
        fun forIssuer(issuer: String): CardIssuer = CardIssuer(IconResources.mozac_ic_credit_card_24)
    }
}
