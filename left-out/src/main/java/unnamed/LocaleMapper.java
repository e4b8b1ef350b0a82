/*
 * Adapts LocaleConverter.convert to java.util.function.Function, casting each argument to Locale.
 */
package unnamed;

import java.util.Locale;
import java.util.function.Function;

public final class LocaleMapper implements Function {
	@Override
	public final Object apply(Object locale) {
		return LocaleConverter.convert((Locale)locale);
	}
}
