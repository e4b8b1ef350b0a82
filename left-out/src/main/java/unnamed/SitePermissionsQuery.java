/*
 * Looks up stored site permissions for one origin and maps the row to a SitePermissionsEntity, or
 * returns null when no row matches. Column positions are resolved by name before any value is
 * read. Most permission columns hold integers that the store's converters turn into Status values,
 * and a null conversion throws. The two autoplay columns are matched against the converters'
 * autoplay list and fall back to BLOCKED instead. The finally block closes the statement on every
 * path, including when a conversion throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import mozilla.components.concept.engine.permission.SitePermissions;

public final class SitePermissionsQuery implements Function1 {
    public final String origin;
    public final SitePermissionsDao store;

    public SitePermissionsQuery(String origin, SitePermissionsDao store) {
        this.origin = origin;
        this.store = store;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The connection comes from the caller; the origin and store were captured at
        // construction.
        SqliteConnection connection = (SqliteConnection) obj;
        String str = this.origin;
        // LIMIT 1 keeps at most one row even if the origin is stored more than once. The
        // placeholder is bound at index 1, since binding is 1-based.
        SqliteStatement statement = connection.prepare("SELECT * FROM site_permissions where origin =? LIMIT 1");
        try {
            statement.bindText(1, str);
            // Each of the fourteen columns is located by name, so the column order of SELECT *
            // does not matter.
            int originIndex = StatementColumns.indexOrThrow(statement, "origin");
            int locationIndex = StatementColumns.indexOrThrow(statement, "location");
            int notificationIndex = StatementColumns.indexOrThrow(statement, "notification");
            int microphoneIndex = StatementColumns.indexOrThrow(statement, "microphone");
            int cameraIndex = StatementColumns.indexOrThrow(statement, "camera");
            int bluetoothIndex = StatementColumns.indexOrThrow(statement, "bluetooth");
            int localStorageIndex = StatementColumns.indexOrThrow(statement, "local_storage");
            int autoplayAudibleIndex = StatementColumns.indexOrThrow(statement, "autoplay_audible");
            int autoplayInaudibleIndex = StatementColumns.indexOrThrow(statement, "autoplay_inaudible");
            int mediaKeyIndex = StatementColumns.indexOrThrow(statement, "media_key_system_access");
            int crossOriginIndex = StatementColumns.indexOrThrow(statement, "cross_origin_storage_access");
            int localDeviceIndex = StatementColumns.indexOrThrow(statement, "local_device_access");
            int localNetworkIndex = StatementColumns.indexOrThrow(statement, "local_network_access");
            int savedAtIndex = StatementColumns.indexOrThrow(statement, "saved_at");
            // Stays null when step finds no row, and that null is what an unknown origin returns.
            SitePermissionsEntity result = null;
            // Only one step is taken, and it is false when the result is empty.
            if (statement.step()) {
                String originValue = statement.getText(originIndex);
                SitePermissionsConverters converters = this.store.converters;
                // Each stored long is narrowed to int before conversion. A value that converts to
                // null aborts with IllegalStateException, so no partial entity is ever built.
                SitePermissions.Status location = converters.toStatus((int) statement.getLong(locationIndex));
                if (location == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                SitePermissions.Status notification = converters.toStatus((int) statement.getLong(notificationIndex));
                if (notification == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                SitePermissions.Status microphone = converters.toStatus((int) statement.getLong(microphoneIndex));
                if (microphone == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                SitePermissions.Status camera = converters.toStatus((int) statement.getLong(cameraIndex));
                if (camera == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                SitePermissions.Status bluetooth = converters.toStatus((int) statement.getLong(bluetoothIndex));
                if (bluetooth == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                SitePermissions.Status localStorage = converters.toStatus((int) statement.getLong(localStorageIndex));
                if (localStorage == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                int i = (int) statement.getLong(autoplayAudibleIndex);
                // Autoplay codes are matched against each entry's m field in autoplayStatuses
                // order, and the first match wins.
                SitePermissions.a[] values = converters.autoplayStatuses;
                int length = values.length;
                SitePermissions.a autoplayAudible = null;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    SitePermissions.a aVar = values[i2];
                    if (aVar.m == i) {
                        autoplayAudible = aVar;
                        break;
                    }
                    i2++;
                }
                if (autoplayAudible == null) {
                    // A code that matches no entry becomes BLOCKED instead of failing like the
                    // Status columns.
                    autoplayAudible = SitePermissions.a.BLOCKED;
                }
                // The inaudible column repeats the same search over the same values array.
                int i3 = (int) statement.getLong(autoplayInaudibleIndex);
                int length2 = values.length;
                SitePermissions.a autoplayInaudible = null;
                int i4 = 0;
                while (true) {
                    if (i4 >= length2) {
                        break;
                    }
                    SitePermissions.a aVar2 = values[i4];
                    if (aVar2.m == i3) {
                        autoplayInaudible = aVar2;
                        break;
                    }
                    i4++;
                }
                if (autoplayInaudible == null) {
                    autoplayInaudible = SitePermissions.a.BLOCKED;
                }
                // The remaining four Status columns follow the same rule: a null conversion is an
                // error.
                SitePermissions.Status mediaKey = converters.toStatus((int) statement.getLong(mediaKeyIndex));
                if (mediaKey == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                SitePermissions.Status crossOrigin = converters.toStatus((int) statement.getLong(crossOriginIndex));
                if (crossOrigin == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                SitePermissions.Status localDevice = converters.toStatus((int) statement.getLong(localDeviceIndex));
                if (localDevice == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                SitePermissions.Status localNetwork = converters.toStatus((int) statement.getLong(localNetworkIndex));
                if (localNetwork == null) {
                    throw new IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.");
                }
                // Argument order must match the entity constructor. saved_at is passed as the raw
                // long without conversion.
                result = new SitePermissionsEntity(originValue, location, notification, microphone, camera, bluetooth, localStorage, autoplayAudible, autoplayInaudible, mediaKey, crossOrigin, localDevice, localNetwork, statement.getLong(savedAtIndex));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
