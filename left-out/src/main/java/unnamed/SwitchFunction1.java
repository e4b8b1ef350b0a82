/*
 * Picks one of three mappings by kind: 0 checks the argument and returns Unit, 1 resolves a
 * Request to a feature, others wrap an Integer in a holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import mozilla.components.service.nimbus.messaging.FxNimbusMessaging;
import kotlin.Unit;

public final class SwitchFunction1 implements Function1 {
	public final byte kind;

	public SwitchFunction1(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object s) {
		switch (this.kind) {
		case 0:
			((Target) s).getClass();
			return Unit.INSTANCE;

		case 1:
			Request re = (Request) s;
			return FxNimbusMessaging.Features.c(re);

		default:
			Integer num = (Integer) s;
			return new Sized.Holder(num);
		}
	}
}
