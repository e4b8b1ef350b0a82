/*
 * Holds two captured values and a kind that picks the behavior: kind 0 updates a popup's position
 * provider, any other kind draws onto a DrawScope using a color state and a size state.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PopupLayoutLambda implements Function1 {
	public final byte kind;
	public final Object first;
	public final Object second;

	public PopupLayoutLambda(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object s) {
		switch (this.kind) {
		case 0:
			PopupLayout po = (PopupLayout) this.first;
			PositionProvider pos = (PositionProvider) this.second;
			Density de = (Density) s;

			// The provider is set before s() is called, and a fresh PopupPosition is returned each
			// call.
			po.setPositionProvider(pos);
			po.s();
			return new PopupPosition();

		default:
			StateHolder dp = (StateHolder) this.first;
			StateHolder dp2 = (StateHolder) this.second;
			DrawScope scope = (DrawScope) s;

			// A 2 dp stroke width; half of it is subtracted from both drawn extents.
			float strokeWidth = scope.toPx(2.0F);
			long color = ((Color) dp.getValue()).value;
			float yPos = scope.toPx(Dimens.size / 2F);
			float arrowSize = strokeWidth / 2.0F;

			Stroke style = new Stroke(strokeWidth, 0.0F, 0, 0, 30);
			DrawScope.drawLineWithDefaults(scope, color, yPos - arrowSize, 0L, style, 108);

			Dp arrowNewValue = (Dp) dp2.getValue();
			int v3 = Dp.compare(arrowNewValue.value, 0.0F);

			// The filled second line is drawn only when the size state is above 0 dp.
			if (v3 > 0) {
				long vColor = ((Color) dp.getValue()).value;
				float radius = scope.toPx(((Dp) dp2.getValue()).value);
				Fill style2 = Fill.INSTANCE;
				DrawScope.drawLineWithDefaults(scope, vColor, radius - arrowSize, 0L, style2, 108);
			}
			return Unit.INSTANCE;
		}
	}
}
