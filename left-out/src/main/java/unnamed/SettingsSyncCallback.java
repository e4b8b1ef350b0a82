/*
 * Restart lambda for composition: when invoked with a recomposer, it renders SyncSettingsContent
 * again with the captured enabled flag, settings and sync helper.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsSyncCallback implements Function2 {
    public final boolean enabled;
    public final SettingsState settings;
    public final SyncHelper syncHelper;

    public SettingsSyncCallback(boolean enabled, SettingsState settings, SyncHelper syncHelper, int flags) {
        this.enabled = enabled;
        this.settings = settings;
        this.syncHelper = syncHelper;
    }

    @Override
    public final Object invoke(Object recomposerArg, Object changed) {
        ComposeRecomposer recomposer = (ComposeRecomposer) recomposerArg;
        ((Integer) changed).getClass();
        int hash = ComposeHashing.updateChangedFlags(7);
        SyncSettingsContent.render(enabled, settings, this.syncHelper, recomposer, hash);
        return Unit.INSTANCE;
    }
}
