/*
 * Composable that makes a state holder seeded once from calculation(source.state). It remembers an
 * observer, rebuilt whenever source or the default store changes, and registers it through a
 * disposable effect keyed on the same values.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun <T> rememberDerivedState(source: StateSource, calculation: (Any?) -> T): StateHolder {
  val defaultStore = DefaultStoreHolder.defaultStore.current
  val state: StateHolder = remember {
    CommonUtils.createMutableState(calculation(source.state))
  }

  val observer = remember(
    source,
    defaultStore
  ) {
    DerivedStateObserver(source, defaultStore, state, calculation)
  }

  Effects.disposableEffect(source, defaultStore, observer)
  return state
}
