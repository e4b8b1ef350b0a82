/*
 * Zero-argument task whose kind byte picks one of three jobs. Kind 0 confirms a share prompt into
 * a Gecko result, and kind 1 copies the keys of a hash container into a collection. Any other kind
 * loads a suggestion URL and then records a search-suggestion click fact.
 */
package unnamed;

import java.util.Collection;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromptCompletionTask implements Function0
{
    public final byte kind;
    public final Object first;
    public final Object second;
    
    public PromptCompletionTask(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final SuggestionHolder suggestionHolder = (SuggestionHolder)this.first;
                final String s = (String)this.second;
                final UrlActions.LoadUrl loadUrl = suggestionHolder.loadUrl;
                // A null URL throws NullPointerException before anything is loaded or recorded.
                s.getClass();
                UrlActions.LoadUrl.loadDefault(loadUrl, s, SessionSource.Entry.DEFAULT.flags.value, null, 224);
                FactCollector.collect(new FactEvent(FeatureComponent.FEATURE_AWESOMEBAR, UserAction.INTERACTION, "search_suggestion_clicked", null, null));
                return Unit.INSTANCE;
            }
            case 0: {
                final GeckoSession.PromptDelegate.SharePrompt sharePrompt = (GeckoSession.PromptDelegate.SharePrompt)this.first;
                final GeckoResult geckoResult = (GeckoResult)this.second;
                // A prompt that is already complete is left alone and the result is not completed;
                // otherwise the result completes with confirm(1).
                if (!sharePrompt.isComplete()) {
                    geckoResult.complete(sharePrompt.confirm(1));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final HashContainer container = (HashContainer)this.first;
                final Collection sink = (Collection)this.second;
                final Object[] keys = container.keys;
                final long[] metadata = container.metadata;
                final int lastIndex = metadata.length - 2;
                // Walk the metadata words and hand every occupied slot's key to the sink
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // Each metadata long packs eight one-byte slot controls. The masked value
                        // equals 0x8080808080808080 only when every byte has its high bit set and
                        // bit 0 clear, and such words are skipped whole.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Before lastIndex this gives 8. At index == lastIndex, ~0 >>> 31 is
                            // 1, so only 7 slots are scanned and the loop then ends.
                            final int slotCount = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only control bytes below 128 add a key; for example, slot 3 of
                                // word 2 reads keys[19].
                                if ((0xFFL & word) < 128L) {
                                    sink.add(keys[(index << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
