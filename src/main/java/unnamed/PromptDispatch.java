/*
 * Has two behaviours chosen by kind. Kind 0 turns a stored Gecko popup prompt and its allow and
 * deny callbacks into a PromptRequest.Popup, then hands it to the engine-session observer passed
 * as the argument. Any other kind maps StyledText ranges one per call. It keeps state between
 * calls in a shared BooleanHolder, which records whether the previous range equalled the stored
 * range.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class PromptDispatch implements Function1 {
	public final byte kind;
	public final Object prompt;
	public final Object arg1;
	public final Object arg2;


	public PromptDispatch(Object prompt, Object arg1, Object arg2, byte kind) {
		this.kind = kind;
		this.prompt = prompt;
		this.arg1 = arg1;
		this.arg2 = arg2;
	}

	@Override
	public final Object invoke(Object arg) {
		byte kind = this.kind;
		Object thirdArg = this.arg2;
		Object secondArg = this.arg1;
		Object prompt = this.prompt;

		switch (kind) {
			case 0:
				{
					GeckoSession.PromptDelegate.PopupPrompt popupPrompt = (GeckoSession.PromptDelegate.PopupPrompt) prompt;
					PopupPromptAllow onAllow = (PopupPromptAllow) secondArg;
					PopupPromptDeny onDeny = (PopupPromptDeny) thirdArg;
					EngineSession.Observer dispatcher = (EngineSession.Observer) arg;
					dispatcher.getClass();
					String targetUri = popupPrompt.targetUri;
					// A null targetUri becomes the empty string, so the request never carries
					// null.
					dispatcher.onPromptRequest(new PromptRequest.Popup(targetUri == null ? "" : targetUri, onAllow, onDeny));
					return Unit.INSTANCE;
				}
			default:
				BooleanHolder holder = (BooleanHolder) prompt;
				StyledText.Range before = (StyledText.Range) secondArg;
				TextSpanStyle style = (TextSpanStyle) thirdArg;
				StyledText.Range current = (StyledText.Range) arg;
				StyledText.Range result = current;
				// Example: ranges A then B, where A equals the stored range and B has a
				// TextSpanStyle with the same bounds. The call for A returns A and sets the flag;
				// the call for B then returns B restyled.
				if (holder.value) {
					Object styleObj = current.item;
					int end = current.end;
					int start = current.start;
					// Replace the style of a range that matches the previous one
					if (styleObj instanceof TextSpanStyle && start == before.start && end == before.end) {
						// A null stored style is replaced by a freshly built TextSpanStyle.
						result = new StyledText.Range<>(start, end, style == null ? new TextSpanStyle(
											0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : style);
					}
				}

				// The flag is updated after the check, so it always describes the range just
				// handled and governs only the next call.
				holder.value = before.equals(current);

				return result;
		}
	}
}
