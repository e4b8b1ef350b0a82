package org.mozilla.focus.searchwidget

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Holds the composable lambdas of the promote search widget dialog, created once and reused.
object `ComposableSingletons$PromoteSearchWidgetDialogComposeKt` {
    /**
     * The first argument is the key Compose identifies this lambda by. It must stay unique within
     * this object.
     */
    @JvmField
    val `_lambda$_1529134297`: ComposableLambdaImpl =
        ComposableLambdaImpl(
            -1529134297,
            false,
            `ComposableSingletons$PromoteSearchWidgetDialogComposeKt$$ExternalSyntheticLambda0`(),
        )

    /**
     * Untracked (false) because the block takes no captured values, so one shared instance serves
     * every use.
     */
    @JvmField
    val `lambda$1597240422`: ComposableLambdaImpl =
        ComposableLambdaImpl(
            1597240422,
            false,
            `ComposableSingletons$PromoteSearchWidgetDialogComposeKt$$ExternalSyntheticLambda1`(),
        )
}
