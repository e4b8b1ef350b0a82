/*
 * Runnable that runs one text measurement pass inside a mutable snapshot taken from the current
 * one, wrapped in a "BackgroundTextMeasurement" trace section. It resolves the content against the
 * policy holder. It then builds a MeasureRunner from the stored constraints, measurables,
 * direction, callback and flag, and runs measure and then complete. The snapshot gets c() on both
 * the failure and success paths, and only success calls w().a() first.
 */
package unnamed;

import android.os.Trace;

import java.util.List;
import kotlin.Unit;

public final class BackgroundTextMeasurer implements Runnable {
    public final ComposeSnapshot content;
    public final LayoutDirectionHolder measurePolicy;
    public final List measurables;
    public final MeasureConfig constraints;
    public final x12 layoutDirection;
    public final x03.TextMeasureCallback resolver;
    public final boolean enabled;

    public BackgroundTextMeasurer(
            ComposeSnapshot content,
            LayoutDirectionHolder measurePolicy,
            List measurables,
            MeasureConfig constraints,
            x12 layoutDirection,
            x03.TextMeasureCallback resolver,
            boolean enabled) {
        this.content = content;
        this.measurePolicy = measurePolicy;
        this.measurables = measurables;
        this.constraints = constraints;
        this.layoutDirection = layoutDirection;
        this.resolver = resolver;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        try {
            // The outer finally ends this section on every exit, including the
            // IllegalStateException thrown below.
            Trace.beginSection("BackgroundTextMeasurement");
            SnapshotHandle current = SnapshotManager.currentSnapshot();
            // A current snapshot that is not a ce5, or a null result from C(null, null), leads to
            // the IllegalStateException.
            ce5 snapshot = current instanceof ce5 ? ((ce5) current).C(null, null) : null;
            if (snapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }

            try {
                // The handle from j() is restored in the finally below whether or not measurement
                // throws; because that finally sits inside the catch, it is restored before c()
                // runs on failure.
                SnapshotHandle previous = snapshot.j();
                try {
                    ComposeSnapshot composableText = LayoutMeasurer.resolve(content, measurePolicy);

                    List subcompose = measurables;
                    // A null measurables list is replaced by di2.m before it reaches
                    // MeasureRunner.
                    if (subcompose == null) {
                        subcompose = di2.m;
                    }

                    MeasureRunner measureRunner = new MeasureRunner(
                            constraints,
                            composableText,
                            subcompose,
                            layoutDirection,
                            resolver,
                            enabled
                    );

                    // complete runs only after measure returns normally; both run before the
                    // handle from j() is restored.
                    measureRunner.measure();
                    measureRunner.complete();

                    Unit unit = Unit.INSTANCE;
                } finally {
                    SnapshotHandle.restoreCurrent(previous);
                }
            } catch (Throwable error) {
                // The error is rethrown after c(), so callers still see the original failure.
                snapshot.c();
                throw error;
            }

            snapshot.w().a();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
