/*
 * Serializes a user environment as its eight fields back to back: five strings and three enum
 * values, each handled by its own converter. Nothing marks where one field ends except that
 * converter's encoding. read must therefore consume exactly what write produced, field by field.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

/**
 * The fields go in the order they are declared.
 */
public object FfiConverterTypeSearchUserEnvironment : FfiConverterRustBuffer<SearchUserEnvironment> {
    /**
     * The constructor arguments are positional, so swapping two string reads would silently swap
     * locale and region rather than fail.
     */
    override fun read(buf: ByteBuffer): SearchUserEnvironment {
        return SearchUserEnvironment(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchUpdateChannel.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchApplicationName.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchDeviceType.read(buf),
        )
    }

    /**
     * This must equal the bytes write puts out, because lower sizes the RustBuffer from it before
     * writing; an undercount would make the write run past the buffer.
     */
    override fun allocationSize(value: SearchUserEnvironment): ULong = (
        FfiConverterString.allocationSize(value.locale) +
            FfiConverterString.allocationSize(value.region) +
            FfiConverterTypeSearchUpdateChannel.allocationSize(value.updateChannel) +
            FfiConverterString.allocationSize(value.distributionId) +
            FfiConverterString.allocationSize(value.experiment) +
            FfiConverterTypeSearchApplicationName.allocationSize(value.appName) +
            FfiConverterString.allocationSize(value.version) +
            FfiConverterTypeSearchDeviceType.allocationSize(value.deviceType)
        )

    /**
     * Each write moves the shared buffer position forward, and lower takes the final position as
     * the buffer length.
     */
    override fun write(value: SearchUserEnvironment, buf: ByteBuffer) {
        FfiConverterString.write(value.locale, buf)
        FfiConverterString.write(value.region, buf)
        FfiConverterTypeSearchUpdateChannel.write(value.updateChannel, buf)
        FfiConverterString.write(value.distributionId, buf)
        FfiConverterString.write(value.experiment, buf)
        FfiConverterTypeSearchApplicationName.write(value.appName, buf)
        FfiConverterString.write(value.version, buf)
        FfiConverterTypeSearchDeviceType.write(value.deviceType, buf)
    }
}
