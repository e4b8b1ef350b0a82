package unnamed

/** The kind of device the app runs on. */
enum class DeviceType {
    PHONE,
    TABLET,
    TV,
}
