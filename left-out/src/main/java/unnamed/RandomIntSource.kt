package unnamed

import java.util.concurrent.ThreadLocalRandom

/**
 * Uses ThreadLocalRandom, so each thread draws from its own generator without shared contention.
 */
class RandomIntSource : RandomSource() {
    /**
     * Returns a non-negative random [Int] in [0, [Int.MAX_VALUE]).
     */
    override fun nextInt(): Int = ThreadLocalRandom.current().nextInt(0, Int.MAX_VALUE)
}
