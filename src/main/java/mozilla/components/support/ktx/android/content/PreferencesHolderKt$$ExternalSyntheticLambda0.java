/*
 * Wraps a captured boolean as a zero-argument function; each invoke returns that same fixed value,
 * boxed as a Boolean.
 */
package mozilla.components.support.ktx.android.content;

import kotlin.jvm.functions.Function0;

public final class PreferencesHolderKt$$ExternalSyntheticLambda0 implements Function0 {
  public final /* synthetic */ boolean f$0;

  public /* synthetic */ PreferencesHolderKt$$ExternalSyntheticLambda0(boolean z) {
    this.f$0 = z;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return this.f$0;
  }
}
