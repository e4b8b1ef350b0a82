/*
 * A Long crosses the boundary unchanged, so lower just returns its argument.
 */
package org.mozilla.experiments.nimbus.internal

public object FfiConverterLong {
    fun lower(value: Long): Long = value
}
