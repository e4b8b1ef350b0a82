/*
 * Maps a GeckoResult value by casting it to GeckoBundle and converting it into a runtime
 * translation object.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class TranslationBundleMapper2 implements GeckoResult.OnValueMapper {
	@Override
	public final Object onValue_2(Object s) {
		GeckoBundle bundle = (GeckoBundle) s;
		return TranslationsController.RuntimeTranslation.b(bundle);
	}
}
