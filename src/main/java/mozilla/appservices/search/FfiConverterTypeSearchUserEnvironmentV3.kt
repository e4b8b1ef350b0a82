/*
 * Serializes a V3 user environment with the same eight-field layout as the non-V3 converter, using
 * the V3 converters for the channel, the app name and the device type. The fields have no
 * separators, so read, allocationSize and write must follow one order exactly.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

/**
 * The fields go in the order they are declared.
 */
public object FfiConverterTypeSearchUserEnvironmentV3 : FfiConverterRustBuffer<SearchUserEnvironmentV3> {
    /**
     * Strings and enums alternate by position, so reading one in the wrong place shifts every
     * field after it.
     */
    override fun read(buf: ByteBuffer): SearchUserEnvironmentV3 {
        return SearchUserEnvironmentV3(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchUpdateChannelV3.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchApplicationNameV3.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchDeviceTypeV3.read(buf),
        )
    }

    /**
     * lower allocates exactly this many bytes before writing, so a new field must be added here as
     * well as in read and write.
     */
    override fun allocationSize(value: SearchUserEnvironmentV3): ULong = (
        FfiConverterString.allocationSize(value.locale) +
            FfiConverterString.allocationSize(value.region) +
            FfiConverterTypeSearchUpdateChannelV3.allocationSize(value.updateChannel) +
            FfiConverterString.allocationSize(value.distributionId) +
            FfiConverterString.allocationSize(value.experiment) +
            FfiConverterTypeSearchApplicationNameV3.allocationSize(value.appName) +
            FfiConverterString.allocationSize(value.version) +
            FfiConverterTypeSearchDeviceTypeV3.allocationSize(value.deviceType)
        )

    /**
     * The order here defines the wire layout that read expects; the buffer position after the last
     * write becomes the length.
     */
    override fun write(value: SearchUserEnvironmentV3, buf: ByteBuffer) {
        FfiConverterString.write(value.locale, buf)
        FfiConverterString.write(value.region, buf)
        FfiConverterTypeSearchUpdateChannelV3.write(value.updateChannel, buf)
        FfiConverterString.write(value.distributionId, buf)
        FfiConverterString.write(value.experiment, buf)
        FfiConverterTypeSearchApplicationNameV3.write(value.appName, buf)
        FfiConverterString.write(value.version, buf)
        FfiConverterTypeSearchDeviceTypeV3.write(value.deviceType, buf)
    }
}
