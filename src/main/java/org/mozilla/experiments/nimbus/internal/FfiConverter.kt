package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * Moves a Kotlin value across the boundary: lift/lower convert to and from the FFI type, and
 * read/write/allocationSize handle the value inside a RustBuffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)
}
