/*
 * Serves three callbacks chosen by kind. Kind 0 filters requests: it returns true only when the
 * tab context allows the request's URL, the request is eligible, and the stored predicate agrees,
 * with each check short-circuiting the next. Kind 1 re-renders the stored ContentRenderer. Any
 * other kind emits a dialog button inside composer groups, or an empty group when the config is
 * null or the button is not visible.
 */
package unnamed;

import org.mozilla.focus.ui.dialog.DialogButtonConfig;
import org.mozilla.focus.ui.dialog.FocusDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda2 implements Function2 {
	public final byte kind;
	public final Object target;

	/**
	 * This constructor always builds kind 1, and it never reads its int parameter.
	 */
	public DispatchingLambda2(ContentRenderer target, int unused) {
		this.kind = 1;
		this.target = target;
	}

	@Override
	public final Object invoke(Object val, Object changed) {
		boolean matched = false;

		byte kind = this.kind;
		Object target = this.target;

		switch (kind) {
		case 0:
			{
				Function2 predicate = (Function2) target;
				TabSessionState context = (TabSessionState) val;
				Request request = (Request) changed;
				context.getClass();
				request.getClass();
				if (RequestUtils.isAllowed(context, RequestUtils.getUrl(request))
						&& RequestUtils.isEligible(request)
						&& ((Boolean)predicate.invoke(context, request)).booleanValue()) {
					matched = true;
				}

				return matched;
			}
		case 1:
			ContentRenderer owner = (ContentRenderer) target;
			ComposeRecomposer token = (ComposeRecomposer) val;
			((Integer) changed).getClass();
			owner.render(ComposeHashing.changedFlags(1), token);
			return Unit.INSTANCE;
		default:
			DialogButtonConfig config = (DialogButtonConfig)target;
			ComposeRecomposer composer = (ComposeRecomposer) val;
			int flags = (Integer) changed;
			boolean shouldCompose;
			// Only bits 0 and 1 of flags are tested here. For example, flags 2 masks to 2 and
			// gives false, while flags 0, 1 or 3 give true; bit 0 is also passed to shouldExecute
			// on its own.
			if ((flags & 3) != 2) {
				shouldCompose = true;
			} else {
				shouldCompose = false;
			}

			if (composer.shouldExecute(flags & 1, shouldCompose)) {
				// Each branch opens its own group key, so a null config, a hidden button and a
				// shown button keep distinct group structures. Every startGroup is matched by an
				// endGroup on the same path.
				if (config == null) {
					composer.startGroup(-290587893);
					composer.endGroup();
				} else {
					composer.startGroup(-290587892);
					if (config.getVisible()) {
						composer.startGroup(-1558528759);
						String text = config.getText();
						Function0<Unit> onClick = config.getOnClick();
						FocusDialogKt.DialogTextButton(text, null, config.getEnabled(), onClick, composer, 0);
						composer.endGroup();
					} else {
						composer.startGroup(-1558335040);
						composer.endGroup();
					}

					composer.endGroup();
				}
			} else {
				// When shouldExecute declines, nothing is emitted, and the composer skips to the
				// end of the current group.
				composer.skipToGroupEnd();
			}

			return Unit.INSTANCE;
		}
	}

	public DispatchingLambda2(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}
}
