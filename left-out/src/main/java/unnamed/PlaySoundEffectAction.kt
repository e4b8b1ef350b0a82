/*
 * Implements the click listener by playing the platform's standard click sound effect on the given
 * view.
 */
package unnamed

import android.view.SoundEffectConstants
import android.view.View

class PlaySoundEffectAction(private val view: View) : ClickListener {
    override fun playClickSound() {
        view.playSoundEffect(SoundEffectConstants.CLICK)
    }
}
