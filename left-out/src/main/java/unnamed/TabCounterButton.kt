/*
 * Toolbar action that shows a tab count. createView launches a scoped collection that maps each
 * store state to a tab count, and it builds the counter view, which is kept in a weak reference.
 * Each count is pushed to the view with animation, while an attach listener sets the count
 * directly from the current state. Because filterByPrivate is true, both paths count only tabs
 * that match the selected tab's privacy.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mozilla.components.ui.tabcounter.TabCounterView

/**
 * [ToolbarContract.Action] implementation for displaying the tab counter.
 */
class TabCounterButton(
    private val tabsUseCase: ExperimentKey,
    private val toolbarStore: ToolbarStateHolder,
    val browserStore: ComposeFlow,
    private val weight: WeightSupplier,
) : ToolbarContract.Action {
    private val visible: ActionSupplier<Boolean> = DefaultVisibility(0.toByte())
    private val dispatcherScope = IoDispatcher.instance

    companion object {
        /**
         * Returns false when there is no selected tab or when that tab has no content.
         */
        fun isPrivateSession(store: ComposeFlow): Boolean =
            store.state.selectedTab?.content?.isPrivate ?: false
    }

    val filterByPrivate = true
    /**
     * Weak, so the long-lived collector does not hold the view; each createView call replaces it.
     */
    var counterView = WeakReference<TabCounterView>(null)

    init {
        AppScope.instance
    }

    override fun getVisible(): ActionSupplier<Boolean> = visible

    override fun bind(view: View) {}

    override fun createView(parent: ViewGroup): View {
        // Launched before the view exists, so counts emitted before counterView is assigned find a
        // null reference and are dropped.
        browserStore.launchScoped(tabsUseCase, dispatcherScope) { flow ->
            CountFlow(flow, this@TabCounterButton)
                .wrapped()
                .collect(CountEmitter(this@TabCounterButton))
        }

        return TabCounterView(parent.context).apply {
            counterView = WeakReference(this)
            setOnClickListener(TabCounterClickListener(this@TabCounterButton))
            addOnAttachStateChangeListener(
                TabCounterAttachListener(
                    counterView = this,
                    button = this@TabCounterButton,
                ),
            )
            setContentDescription(
                parent.context.getString(
                    R.string.mozac_feature_tabs_toolbar_tabs_button,
                ),
            )
            p.visibility = View.GONE
            // Use the theme's borderless selectable background
            val attrResId = android.R.attr.selectableItemBackgroundBorderless
            val theme = parent.context.theme
            setBackgroundResource(ThemeAttributes.resolveResourceId(theme, attrResId))
        }
    }

    override fun getWeight(): ActionSupplier<Int> = weight

    private class CountEmitter(
        private val button: TabCounterButton,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Either get() may return null once the view is collected, which makes that call a
            // no-op.
            button.counterView.get()?.setCountWithAnimation(value)
            button.counterView.get()?.a(isPrivateSession(button.browserStore))
        }
    }

    private class CountFlow(
        private val source: Flow<StoreState>,
        private val button: TabCounterButton,
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            // Each collect subscribes to source anew with a new mapping collector.
            source.collect(CountMapEmitter(collector, button))
        }

        private class CountMapEmitter(
            private val downstream: FlowCollector<Int>,
            private val counterButton: TabCounterButton,
        ) : FlowCollector<StoreState> {
            override suspend fun emit(value: StoreState) {
                // The privacy flag is read from browserStore's current state, not from the emitted
                // value.
                val tabCount =
                    when (counterButton.filterByPrivate) {
                        true ->
                            value
                                .tabsFor(
                                    TabCounterButton.isPrivateSession(
                                        counterButton.browserStore,
                                    ),
                                ).size
                        else -> value.tabs.size
                    }
                // Emits one count for every state received, whether or not the count changed.
                downstream.emit(tabCount)
            }
        }
    }
}

private class TabCounterAttachListener(
    private val counterView: TabCounterView,
    private val button: TabCounterButton,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        val store = button.browserStore
        val state = store.state
        // Sets the count without animation on every attach, so the view is current before the flow
        // next emits.
        val tabsCount =
            if (button.filterByPrivate) {
                state.tabsFor(
                    TabCounterButton.isPrivateSession(store),
                ).size
            } else {
                state.tabs.size
            }

        counterView.setCount(tabsCount)
        counterView.a(TabCounterButton.isPrivateSession(store))
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
