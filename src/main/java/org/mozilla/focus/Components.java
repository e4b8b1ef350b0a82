package org.mozilla.focus;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import java.io.File;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import mozilla.appservices.remotesettings.RemoteSettingsConfig;
import mozilla.appservices.remotesettings.RemoteSettingsService;
import mozilla.components.feature.search.SearchUseCases;
import mozilla.components.feature.session.SessionUseCases;
import mozilla.components.feature.tabs.TabsUseCases;
import mozilla.components.lib.crash.CrashReporter;
import mozilla.components.service.nimbus.NimbusApi;
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging;
import mozilla.components.service.nimbus.messaging.MessageMetadataStorage;
import mozilla.components.service.nimbus.messaging.NimbusMessagingStorage;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.AppStore;
import org.mozilla.focus.topsites.DefaultTopSitesStorage;
import org.mozilla.focus.utils.Settings;
import unnamed.ComposeFlow;
import unnamed.CustomSearchEngineStorage;
import unnamed.DeviceType;
import unnamed.DispatchSupplier;
import unnamed.Engine;
import unnamed.ExtensionState;
import unnamed.GeckoEngine;
import unnamed.LocaleOrStoreProvider;
import unnamed.NimbusInitTask;
import unnamed.PinnedSiteStorage;
import unnamed.SearchEngineRepository;
import unnamed.SearchMiddleware;
import unnamed.SearchRemoteConfig;
import unnamed.SearchSettings;
import unnamed.TopSitesSources;
import unnamed.WebCompatInstaller;

/** The app's shared components, created once by {@link FocusApplication} and kept there. */
public class Components {
    private final AppStore appStore = new AppStore();
    private final Settings settings;
    private final CrashReporter crashReporter;
    private final Engine engine;
    private final ComposeFlow store;
    private final Lazy<TabsUseCases> tabsUseCases = LazyKt.lazy(new LocaleOrStoreProvider(this, (byte) 1));
    private final SessionUseCases sessionUseCases;
    private final SearchUseCases searchUseCases;
    private final DefaultTopSitesStorage topSitesStorage;
    private final TopSitesSources topSitesUseCases;
    private final Lazy<RemoteSettingsService> remoteSettingsService;
    private final Lazy<SearchEngineRepository> searchEngineRepository;
    private final Lazy<NimbusApi> experiments;
    private final Lazy<NimbusMessagingStorage> messagingStorage;

    public Components(Context context) {
        settings = new Settings(context);
        store = new ComposeFlow(new ExtensionState(),
                List.of(new SearchMiddleware(new CustomSearchEngineStorage(context))));
        sessionUseCases = new SessionUseCases(store);
        crashReporter = createCrashReporter(context).install(context);
        GeckoEngine geckoEngine = new GeckoEngine(context);
        engine = geckoEngine;
        new WebCompatInstaller(store).install(geckoEngine.getRuntime(), extension -> Unit.INSTANCE);
        searchUseCases = new SearchUseCases(context, getTabsUseCases());
        topSitesStorage = new DefaultTopSitesStorage(new PinnedSiteStorage(context));
        topSitesUseCases = new TopSitesSources(topSitesStorage);
        topSitesStorage.register(this::updateTopSites);
        updateTopSites();
        remoteSettingsService = LazyKt.lazy(() -> new RemoteSettingsService(
                new File(context.getFilesDir(), "remote-settings").getAbsolutePath(), new RemoteSettingsConfig(null, null)));
        searchEngineRepository = LazyKt.lazy(() -> new SearchEngineRepository(context,
                new SearchSettings(appVersion(context), deviceType(context), new SearchRemoteConfig(remoteSettingsService.getValue()), false),
                null, remoteSettingsService.getValue().makeClient("search-config-icons")));
        experiments = LazyKt.lazy(new NimbusInitTask(context, this, (byte) 1));
        messagingStorage = LazyKt.lazy(() -> new NimbusMessagingStorage(new MessageMetadataStorage(context),
                getExperiments().createTargetingHelper(), FxNimbusMessaging.INSTANCE.getFeatures().getMessaging()));
    }

    private static String appVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version != null ? version : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static DeviceType deviceType(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceType.TV;
        }
        return configuration.smallestScreenWidthDp >= 600 ? DeviceType.TABLET : DeviceType.PHONE;
    }

    /** The crash reporter with the Sentry service, tagged with the build and the locale, and the crash server's. */
    private static CrashReporter createCrashReporter(Context context) {
        return (CrashReporter) new DispatchSupplier(context, (byte) 1).invoke();
    }

    public AppStore getAppStore() {
        return appStore;
    }

    public Settings getSettings() {
        return settings;
    }

    public CrashReporter getCrashReporter() {
        return crashReporter;
    }

    public Engine getEngine() {
        return engine;
    }

    /** The browser store: the open tabs and what they show. */
    public ComposeFlow getStore() {
        return store;
    }

    /** The tabs use cases over the store and the engine, made on first use. */
    public TabsUseCases getTabsUseCases() {
        return tabsUseCases.getValue();
    }

    public SessionUseCases getSessionUseCases() {
        return sessionUseCases;
    }

    public SearchUseCases getSearchUseCases() {
        return searchUseCases;
    }

    /** The remote settings service, made on first use, with its storage under the app's files. */
    public Lazy<RemoteSettingsService> getRemoteSettingsService() {
        return remoteSettingsService;
    }

    /** The search engines for the user's region and locale, through the engine selector. */
    public SearchEngineRepository getSearchEngineRepository() {
        return searchEngineRepository.getValue();
    }

    /** The experiments client, built on first use; the app's features read from it. */
    public NimbusApi getExperiments() {
        return experiments.getValue();
    }

    /** The in-app messages that the experiments client's messaging feature gives, made on first use. */
    public NimbusMessagingStorage getMessagingStorage() {
        return messagingStorage.getValue();
    }

    /** Adds and removes the top sites kept in the app's storage. */
    public TopSitesSources getTopSitesUseCases() {
        return topSitesUseCases;
    }

    /** Lists the stored top sites in the app's state. */
    private Unit updateTopSites() {
        appStore.dispatch(new AppAction.TopSitesChange(topSitesStorage.getTopSites()));
        return Unit.INSTANCE;
    }
}
