/*
 * Returns a value chosen by kind. Kind 0 returns getValue of a ValueSource, kind 1 returns false
 * for any string, and any other kind returns the value field of a ValueHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor implements Function1 {
	public final byte kind;


	public ValueExtractor(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object arg) {
		byte kind = this.kind;
		switch (kind) {
		case 0:
			{
				ValueSource source = (ValueSource)arg;
				source.getClass();
				return source.getValue();
			}
		case 1:
			{
				String text = (String)arg;
				return Boolean.FALSE;
			}
		default:
			return ((ValueHolder)arg).value;
		}
	}
}
