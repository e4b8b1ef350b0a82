/*
 * Converts a RelayProfile to and from bytes in a ByteBuffer by delegating each of its twenty-four
 * fields to a per-type converter. read consumes the fields in a fixed order and builds the object.
 * write emits them in that same order. allocationSize totals the per-field sizes so the caller can
 * reserve space before writing. Nested data such as bounceStatus goes through its own converter,
 * so changes to that type's layout affect this one too.
 */
package mozilla.appservices.relay

import java.nio.ByteBuffer

public object FfiConverterTypeRelayProfile: FfiConverterRustBuffer<RelayProfile> {
    /**
     * Field order is the only thing that locates each value, since no names or offsets are stored.
     * Swapping two lines here without swapping them in write and allocationSize makes values land
     * in the wrong properties, or makes reading fail once sizes no longer line up.
     */
    override fun read(buf: ByteBuffer): RelayProfile {
        return RelayProfile(
            id = FfiConverterLong.read(buf),
            serverStorage = FfiConverterBoolean.read(buf),
            storePhoneLog = FfiConverterBoolean.read(buf),
            subdomain = FfiConverterOptionalString.read(buf),
            hasPremium = FfiConverterBoolean.read(buf),
            hasPhone = FfiConverterBoolean.read(buf),
            hasVpn = FfiConverterBoolean.read(buf),
            hasMegabundle = FfiConverterBoolean.read(buf),
            onboardingState = FfiConverterLong.read(buf),
            onboardingFreeState = FfiConverterLong.read(buf),
            datePhoneRegistered = FfiConverterOptionalString.read(buf),
            dateSubscribed = FfiConverterOptionalString.read(buf),
            avatar = FfiConverterOptionalString.read(buf),
            nextEmailTry = FfiConverterString.read(buf),
            bounceStatus = FfiConverterTypeBounceStatus.read(buf),
            apiToken = FfiConverterString.read(buf),
            emailsBlocked = FfiConverterLong.read(buf),
            emailsForwarded = FfiConverterLong.read(buf),
            emailsReplied = FfiConverterLong.read(buf),
            levelOneTrackersBlocked = FfiConverterLong.read(buf),
            removeLevelOneEmailTrackers = FfiConverterOptionalBoolean.read(buf),
            totalMasks = FfiConverterLong.read(buf),
            atMaskLimit = FfiConverterBoolean.read(buf),
            metricsEnabled = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Must list the same converters as read and write. A mismatch makes the reserved size disagree
     * with the bytes actually written. subdomain, datePhoneRegistered, dateSubscribed and avatar
     * use the optional-string converter, and removeLevelOneEmailTrackers uses the optional-boolean
     * one.
     */
    override fun allocationSize(value: RelayProfile) = (
            FfiConverterLong.allocationSize(value.id) +
            FfiConverterBoolean.allocationSize(value.serverStorage) +
            FfiConverterBoolean.allocationSize(value.storePhoneLog) +
            FfiConverterOptionalString.allocationSize(value.subdomain) +
            FfiConverterBoolean.allocationSize(value.hasPremium) +
            FfiConverterBoolean.allocationSize(value.hasPhone) +
            FfiConverterBoolean.allocationSize(value.hasVpn) +
            FfiConverterBoolean.allocationSize(value.hasMegabundle) +
            FfiConverterLong.allocationSize(value.onboardingState) +
            FfiConverterLong.allocationSize(value.onboardingFreeState) +
            FfiConverterOptionalString.allocationSize(value.datePhoneRegistered) +
            FfiConverterOptionalString.allocationSize(value.dateSubscribed) +
            FfiConverterOptionalString.allocationSize(value.avatar) +
            FfiConverterString.allocationSize(value.nextEmailTry) +
            FfiConverterTypeBounceStatus.allocationSize(value.bounceStatus) +
            FfiConverterString.allocationSize(value.apiToken) +
            FfiConverterLong.allocationSize(value.emailsBlocked) +
            FfiConverterLong.allocationSize(value.emailsForwarded) +
            FfiConverterLong.allocationSize(value.emailsReplied) +
            FfiConverterLong.allocationSize(value.levelOneTrackersBlocked) +
            FfiConverterOptionalBoolean.allocationSize(value.removeLevelOneEmailTrackers) +
            FfiConverterLong.allocationSize(value.totalMasks) +
            FfiConverterBoolean.allocationSize(value.atMaskLimit) +
            FfiConverterBoolean.allocationSize(value.metricsEnabled)
    )

    /**
     * The buffer must already hold allocationSize(value) free bytes, because each put here writes
     * at the current position without growing the buffer.
     */
    override fun write(value: RelayProfile, buf: ByteBuffer) {
        FfiConverterLong.write(value.id, buf)
        FfiConverterBoolean.write(value.serverStorage, buf)
        FfiConverterBoolean.write(value.storePhoneLog, buf)
        FfiConverterOptionalString.write(value.subdomain, buf)
        FfiConverterBoolean.write(value.hasPremium, buf)
        FfiConverterBoolean.write(value.hasPhone, buf)
        FfiConverterBoolean.write(value.hasVpn, buf)
        FfiConverterBoolean.write(value.hasMegabundle, buf)
        FfiConverterLong.write(value.onboardingState, buf)
        FfiConverterLong.write(value.onboardingFreeState, buf)
        FfiConverterOptionalString.write(value.datePhoneRegistered, buf)
        FfiConverterOptionalString.write(value.dateSubscribed, buf)
        FfiConverterOptionalString.write(value.avatar, buf)
        FfiConverterString.write(value.nextEmailTry, buf)
        // bounceStatus is written by its own type converter, in the middle of the record, so its
        // byte length shifts where apiToken and everything after it begin.
        FfiConverterTypeBounceStatus.write(value.bounceStatus, buf)
        FfiConverterString.write(value.apiToken, buf)
        FfiConverterLong.write(value.emailsBlocked, buf)
        FfiConverterLong.write(value.emailsForwarded, buf)
        FfiConverterLong.write(value.emailsReplied, buf)
        FfiConverterLong.write(value.levelOneTrackersBlocked, buf)
        // removeLevelOneEmailTrackers is the only nullable Boolean, so it alone uses the
        // optional-boolean converter.
        FfiConverterOptionalBoolean.write(value.removeLevelOneEmailTrackers, buf)
        FfiConverterLong.write(value.totalMasks, buf)
        FfiConverterBoolean.write(value.atMaskLimit, buf)
        FfiConverterBoolean.write(value.metricsEnabled, buf)
    }
}
