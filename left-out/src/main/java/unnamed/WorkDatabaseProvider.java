/*
 * Supplier chosen by kind: kind 0 returns SettingsRepo.compute for the target, and any other kind
 * builds a new WorkDatabaseDao over the target database on every call.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class WorkDatabaseProvider implements Function0 {
    public final byte kind;
    public final Object target;

    public WorkDatabaseProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return SettingsRepo.compute((SettingsRepo) target);
            default:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) target;
                return new WorkDatabaseDao(workDatabase);
        }
    }
}
