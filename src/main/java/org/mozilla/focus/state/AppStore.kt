package org.mozilla.focus.state

import unnamed.Store

/** Holds the app's [AppState]; each dispatched [AppAction] goes through the [AppReducer]. */
class AppStore(initialState: AppState = AppState(Screen.Home)) :
    Store<AppState, AppAction>(initialState, AppReducer::reduce)
