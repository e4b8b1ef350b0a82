/*
 * Three-argument callback with two uses chosen by kind. Kind 0 builds a search engine from a
 * definition, icon bytes and an icon string, using the repository's bundled provider and default
 * bitmap. It checks the name, charset and identifier, copies fields into a builder, adds the
 * provider's parsed URLs and applies the icon. Any other kind shows the captured string as
 * regular-style text in a composer.
 */
package unnamed;

import android.graphics.Bitmap;

import mozilla.appservices.search.SearchEngineClassification;
import mozilla.appservices.search.SearchEngineDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SearchEngineBuilderLambda implements Function3 {
    public final byte kind;
    public final Object captured;

    public SearchEngineBuilderLambda(Object captured0, byte kind) {
        this.kind = kind;
        this.captured = captured0;
    }

    @Override
    public final Object invoke(Object engine, Object iconBytes, Object icon) {
        byte kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                SearchEngineRepository repository = (SearchEngineRepository) captured;
                SearchEngineDefinition engine0 = (SearchEngineDefinition) engine;
                byte[] iconBytes0 = (byte[]) iconBytes;
                String icon0 = (String) icon;
                // A null definition, icon string, provider or default bitmap fails here with
                // NullPointerException, before any of the checks below.
                engine0.getClass();
                icon0.getClass();
                SearchEngineReader bundledProvider = repository.bundledProvider;
                Bitmap icon1 = repository.icon;
                bundledProvider.getClass();
                icon1.getClass();

                // The checks run in the order name, charset, identifier, so a definition whose
                // name and charset are both blank reports only the name. Each failed check is
                // followed by returning null.
                if (StringChecks.isBlank(engine0.getName())) {
                    Checks.fail("Search engine name cannot be empty");
                    return null;
                }

                if (StringChecks.isBlank(engine0.getCharset())) {
                    Checks.fail("Search engine charset cannot be empty");
                    return null;
                }

                if (StringChecks.isBlank(engine0.getIdentifier())) {
                    Checks.fail("Search engine identifier cannot be empty");
                    return null;
                }

                // The builder's type comes from the bundled provider, while the identifier and
                // telemetry suffix come from the definition.
                SearchEngineReader.Builder builder = new SearchEngineReader.Builder(bundledProvider.type, engine0.getIdentifier(), engine0.getTelemetrySuffix());
                builder.name = engine0.getName();
                builder.charset = engine0.getCharset();
                engine0.getClassification();
                SearchEngineClassification.Companion companion = SearchEngineClassification.Companion;
                builder.optional = engine0.getOptional();
                // URLs are parsed together with the partner code. The parsed set supplies the main
                // URL list as well as the secondary and suggest URLs.
                UrlSet parsed = bundledProvider.parseUrls(engine0.getUrls(), engine0.getPartnerCode());
                builder.urls.addAll(parsed.urls);
                builder.secondaryUrl = parsed.secondaryUrl;
                builder.suggestUrl = parsed.suggestUrl;
                SearchEngineReader.applyIcon(iconBytes0, icon0, builder, icon1);
                return builder.build();
            }
            default: {
                String captured0 = (String) captured;
                ContentScope hint = (ContentScope) engine;
                ComposeRecomposer composer = (ComposeRecomposer) iconBytes;
                int i = (Integer) icon;
                hint.getClass();
                // The text is shown only when bit 0 and the 0x11 mask test allow it; otherwise the
                // group is skipped.
                if (composer.shouldRun(i & 1, (i & 0x11) != 16)) {
                    ComposeText.show(captured0, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, ComposeTheme.textStyles.regular, composer, 0, 24576, 114686);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
