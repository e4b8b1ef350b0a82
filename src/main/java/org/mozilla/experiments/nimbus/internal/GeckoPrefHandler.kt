package org.mozilla.experiments.nimbus.internal

/** Sets the Gecko prefs that enrolled features ask for; the client calls it back by handle. */
interface GeckoPrefHandler
