/*
 * Rebuilds an EventRecord.ShareTarget from a Bundle by reading each field under its key and
 * filling a builder.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class ShareTargetMapper implements BundleMapper {
    public ShareTargetMapper() {
    }

    @Override // unnamed.BundleMapper
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Uri uri = (Uri) bundle.getParcelable(((EventRecord.ShareTarget) null).uriKey);
        // Throws NullPointerException when the bundle has no uri; it is the only field checked
        // here.
        uri.getClass();
        String mimeType = bundle.getString(((EventRecord.ShareTarget) null).mimeTypeKey);
        String language = bundle.getString(((EventRecord.ShareTarget) null).languageKey);
        // Missing flag keys read as 0, while missing strings stay null.
        int selectionFlags = bundle.getInt(((EventRecord.ShareTarget) null).selectionFlagsKey, 0);
        int roleFlags = bundle.getInt(((EventRecord.ShareTarget) null).roleFlagsKey, 0);
        String label = bundle.getString(((EventRecord.ShareTarget) null).labelKey);
        String id = bundle.getString(((EventRecord.ShareTarget) null).idKey);
        EventRecord.ShareTarget.Builder builder = new EventRecord.ShareTarget.Builder();
        builder.uri = uri;
        // Only the mime type is normalized before it is stored.
        builder.mimeType = MimeTypeUtil.normalize(mimeType);
        builder.language = language;
        builder.selectionFlags = selectionFlags;
        builder.roleFlags = roleFlags;
        builder.label = label;
        builder.id = id;
        return new EventRecord.ShareTarget(builder);
    }
}
