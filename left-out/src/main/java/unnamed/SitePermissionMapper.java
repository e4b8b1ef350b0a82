/*
 * Serves as one of two one-argument lambdas chosen by classId. Id 0 pulls the option list from a
 * site permission screen state; any other id parses a range string into a PermissionRange.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.settings.permissions.permissionoptions.SitePermissionOptionsScreenState;

public final class SitePermissionMapper implements Function1 {
    public final byte classId;

    public SitePermissionMapper(byte classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List parts;
        switch (this.classId) {
            case 0:
                SitePermissionOptionsScreenState sitePermissionOptionsScreenState = (SitePermissionOptionsScreenState) obj;
                return sitePermissionOptionsScreenState.getSitePermissionOptionList();
            default:
                String str = (String) obj;
                if (str.equals("any")) {
                    return PermissionRange.ANY;
                }
                // Exactly two parts are required. "10-20" gives a range from 10 to 20, while
                // "-5-10" splits into three parts and "a-b" fails to parse; both of those give
                // null.
                parts = StringSplitter.split$default(str, new String[]{"-"}, 6);
                if (parts.size() == 2) {
                    try {
                        return new PermissionRange(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)));
                    } catch (NumberFormatException unused) {
                        return null;
                    }
                }
                return null;
        }
    }
}
