/*
 * Renders one settings item. It passes the stored version, enabled flag, content callback, style
 * and label, together with the composer argument, to SettingsScreenKt.SettingsItem and returns its
 * result.
 */
package unnamed;

import org.mozilla.focus.settings.SettingsScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenLambda implements Function2 {
	public final int version;
	public final String label;
	public final Function0 content;
	public final Modifier2 style;
	public final boolean enabled$delegate;


	public SettingsScreenLambda(int version, String label, Function0 content, Modifier2 style, int enabled2) {
		this.version = version;
		this.label = label;
		this.content = content;
		this.style = style;
		// Any non-zero int counts as enabled. For example, 2 becomes true, which invoke passes on
		// as 1.
		this.enabled$delegate = enabled2 != 0;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		ComposeRecomposer recomposer = (ComposeRecomposer) composer;
		((Integer)changed).getClass();
		return SettingsScreenKt.SettingsItem(
				this.version, enabled$delegate ? 1 : 0, recomposer, this.content, this.style, this.label);
	}
}
