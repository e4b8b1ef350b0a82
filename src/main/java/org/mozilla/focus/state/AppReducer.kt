/*
 * Each action yields a copied state: screen changes push the current screen onto backStack,
 * NavigateUp pops the newest one back, and the onboarding and home actions empty the stack.
 */
package org.mozilla.focus.state

/** Turns each [AppAction] into the next [AppState]. */
object AppReducer {
    fun reduce(state: AppState, action: AppAction): AppState = when (action) {
        is AppAction.OpenSettings -> state.show(Screen.Settings(action.page))
        is AppAction.OpenSitePermissionOptionsScreen -> state.show(Screen.SitePermissionOptionsScreen(action.sitePermission))
        is AppAction.OpenTab -> state.show(Screen.Browser(action.tabId))
        is AppAction.SecretSettingsStateChange -> state.copy(secretSettingsEnabled = !state.secretSettingsEnabled)
        is AppAction.NavigateUp -> if (state.backStack.isEmpty()) {
            // An empty back stack leaves NavigateUp with nothing to return to, so the state stays
            // exactly as it is.
            state
        } else {
            state.copy(screen = state.backStack.last(), backStack = state.backStack.dropLast(1))
        }
        is AppAction.ShowFirstRun -> state.copy(screen = Screen.FirstRun, backStack = emptyList())
        is AppAction.ShowOnboardingSecondScreen -> state.copy(screen = Screen.OnboardingSecondScreen, backStack = emptyList())
        is AppAction.FinishFirstRun, is AppAction.ShowHomeScreen -> state.copy(screen = Screen.Home, backStack = emptyList())
        is AppAction.TopSitesChange -> state.copy(topSites = action.topSites)
    }

    /**
     * Opening the screen already shown returns this state unchanged, so data-class equality keeps
     * duplicates off the stack: on Browser("a"), OpenTab("a") pushes nothing.
     */
    private fun AppState.show(next: Screen): AppState =
        if (next == screen) this else copy(screen = next, backStack = backStack + screen)
}
