/*
 * Zero-argument function whose body depends on kind and which is applied to the target given at
 * construction. Kind 0 reads two build properties from an asset file, and kind 1 returns a string
 * argument of a dialog host. Kind 2 lets a writer fill a new Bundle and returns the Bundle only if
 * something was written. Any other kind returns what the holder's content function produces.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;
import kotlin.jvm.functions.Function0;

public final class ThunkInvoker2 implements Function0 {
    public ThunkInvoker2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final byte kind;
    public final Object target;

    @Override
    public final Object invoke() {
        Bundle result = null;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Context context = (Context) target;
                AssetManager assetManager = context.getAssets();
                assetManager.getClass();

                BuildMetadata metadata;

                // Blank values count as missing; any I/O failure yields empty metadata
                try {
                    InputStream inputStream = assetManager.open("build-metadata.properties");
                    try {
                        Properties properties = new Properties();
                        properties.load(inputStream);

                        String str2 = properties.getProperty("proguard.uuid");
                        String str3 = str2 == null || ms7.B(str2) ? null : str2;
                        String str5 = properties.getProperty("r8.pg_map_hash");

                        metadata = new BuildMetadata(str3, str5 == null || ms7.B(str5) ? null : str5);
                    } catch (Throwable e) {
                        // On any failure while reading, the stream and the throwable go to
                        // closeFinally and the throwable is rethrown, so an IOException then
                        // reaches the outer handler.
                        CloseableUtil.closeFinally(inputStream, e);
                        throw e;
                    }

                    // On success the stream goes to closeFinally with no pending throwable.
                    CloseableUtil.closeFinally(inputStream, null);
                } catch (IOException e) {
                    metadata = new BuildMetadata(null, null);
                }

                return metadata;
            case 1:
                DialogFragmentHost this_ = (DialogFragmentHost) target;
                Bundle arguments = this_.arguments();
                // Returns null when the arguments hold no such key.
                return arguments.getString("KEY_NEUTRAL_BUTTON_TITLE");
            case 2:
                ResultHolder holder = (ResultHolder) target;

                BundleWriter bundleWriter = holder.writer;
                if (bundleWriter != null) {
                    // Starts from an empty Bundle, so emptiness after writeTo shows whether the
                    // writer added anything.
                    Bundle bundle = BundleFactory.of(Arrays.copyOf(new BundleEntry[0], 0));
                    bundleWriter.writeTo(bundle);

                    // An empty result and a missing writer both yield null.
                    if (!bundle.isEmpty()) {
                        result = bundle;
                    }
                }

                return result;
            default:
                ComposingViewHolder composingViewHolder = (ComposingViewHolder) target;
                return (Content) composingViewHolder.content.invoke();
        }
    }
}
