/*
 * Produces a search engine configuration for a region and device locale using the search engine
 * selector library. init points the selector at a remote settings server, v3 or legacy depending
 * on settings.useV3. Each configuration method builds a user environment, filters engines through
 * the selector and fetches icon records. buildEngineList then pairs each engine with its first
 * matching icon and converts it. The result carries the engines, a default engine id and the
 * environment's hashCode.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.util.ArrayList
import java.util.Locale
import mozilla.appservices.remotesettings.RemoteSettingsClient
import mozilla.appservices.remotesettings.RemoteSettingsException
import mozilla.appservices.remotesettings.RemoteSettingsRecord
import mozilla.appservices.search.SearchApiException
import mozilla.appservices.search.SearchApplicationName
import mozilla.appservices.search.SearchApplicationNameV3
import mozilla.appservices.search.SearchDeviceType
import mozilla.appservices.search.SearchDeviceTypeV3
import mozilla.appservices.search.SearchEngineDefinition
import mozilla.appservices.search.SearchEngineDefinitionV3
import mozilla.appservices.search.SearchEngineSelector
import mozilla.appservices.search.SearchUpdateChannel
import mozilla.appservices.search.SearchUpdateChannelV3
import mozilla.appservices.search.SearchUserEnvironment
import mozilla.appservices.search.SearchUserEnvironmentV3
import org.json.JSONException
import unnamed.SearchEngineSource.Result.Configuration

class SearchEngineRepository(
    context: Context,
    val settings: SearchSettings,
    val icon: Bitmap?,
    client: RemoteSettingsClient,
) {

    /**
     * A single selector is shared: its server is set in init, and both configuration methods
     * filter through it.
     */
    val engineSelector = SearchEngineSelector()

    val remoteSettingsRepo = RemoteSettingsRepo(client)
    val bundledProvider = BundledSearchProvider(
        context,
        SearchEngine.Source.BUNDLED,
    )

    val logger = Logger("SearchEngineSelectorRepository")
    val engineIconCache = EngineIconCache()

    /**
     * A SearchApiException while setting the server is logged and not rethrown, so construction
     * still succeeds even if the selector was left unconfigured.
     */
    init {
        try {
            if (settings.useV3) {
                engineSelector.useRemoteSettingsServerV3(settings.remoteConfig.serverUrl())
            } else {
                engineSelector.useRemoteSettingsServer(
                    settings.remoteConfig.serverUrl(),
                    false,
                )
            }
        } catch (e: SearchApiException) {
            logger.error("SearchEngineSelectorRepository failure SearchApiException $e", null)
        }
    }

    /**
     * Builds the legacy selector input: a language-country locale, the home region, the release
     * channel and empty distribution and experiment ids.
     */
    fun buildUserEnvironment(
        regionState: RegionState,
        deviceLocale: Locale,
    ): SearchUserEnvironment {
        // For example, Locale("en", "US") gives "en-US", while a locale without a country gives
        // "en-".
        val localCountry = deviceLocale.language + "-" + deviceLocale.country
        return SearchUserEnvironment(
            locale = localCountry,
            region = regionState.home,
            updateChannel = SearchUpdateChannel.RELEASE,
            version = settings.appVersion,
            distributionId = "",
            experiment = "",
            appName = SearchApplicationName.FOCUS_ANDROID,
            deviceType = when (settings.deviceType) {
                DeviceType.PHONE -> SearchDeviceType.SMARTPHONE
                DeviceType.TABLET -> SearchDeviceType.TABLET
                // TV devices are reported to the selector as NONE.
                DeviceType.TV -> SearchDeviceType.NONE
            },
        )
    }

    /**
     * Same mapping as buildUserEnvironment, using the V3 types that getSearchConfigurationV3
     * needs.
     */
    fun buildUserEnvironmentV3(
        regionState: RegionState,
        deviceLocale: Locale,
    ): SearchUserEnvironmentV3 {
        val localCountry = deviceLocale.language + "-" + deviceLocale.country
        return SearchUserEnvironmentV3(
            locale = localCountry,
            region = regionState.home,
            updateChannel = SearchUpdateChannelV3.RELEASE,
            version = settings.appVersion,
            distributionId = "",
            experiment = "",
            appName = SearchApplicationNameV3.FOCUS_ANDROID,
            deviceType = when (settings.deviceType) {
                DeviceType.PHONE -> SearchDeviceTypeV3.SMARTPHONE
                DeviceType.TABLET -> SearchDeviceTypeV3.TABLET
                DeviceType.TV -> SearchDeviceTypeV3.NONE
            },
        )
    }

    /**
     * Generic over the engine definition type: findId supplies the identifier used for icon
     * matching, and toEngine converts an engine with its icon bytes and mime type. The output
     * keeps input order, minus any engine whose conversion throws IllegalArgumentException.
     */
    fun <T> buildEngineList(
        engines: List<T>,
        icons: List<RemoteSettingsRecord>,
        findId: (T) -> String,
        toEngine: (T, ByteArray?, String) -> SearchEngine,
    ): ArrayList<SearchEngine> {
        val results = ArrayList<SearchEngine>()

        engines.forEach { engine ->
            val identifier = findId(engine)

            // Icon records are parsed again for each engine. The first record whose identifiers
            // match wins, so record order decides between overlapping patterns.
            val rsRecord = icons.firstOrNull { record ->
                val iconLogger = engineIconCache.logger as Logger
                val iconRecord = try {
                    // schema, imageSize and engineIdentifiers are required: getLong, getInt and
                    // getJSONArray throw JSONException when a field is missing, which drops the
                    // record.
                    val schema = record.fields.getLong("schema")
                    val imageSize = record.fields.getInt("imageSize")
                    val attachment = record.attachment
                    // A record without an attachment can still match engines; the engine's mime
                    // type then falls back to an empty string.
                    val iconAttachment = if (attachment != null) {
                        try {
                            IconAttachment(
                                attachment.size.toInt(),
                                attachment.filename,
                                attachment.mimetype,
                                attachment.location,
                                attachment.hash,
                            )
                        } catch (e: JSONException) {
                            // Only the attachment is dropped on this error; the record itself can
                            // still match.
                            iconLogger.error("JSONException while trying to parse attachment", e)
                            null
                        }
                    } else {
                        null
                    }
                    val engineIdentifiers =
                        CommonUtils.toStringList(record.fields.getJSONArray("engineIdentifiers"))
                    val filterExpression = record.fields.optString("filter_expression")
                    SearchConfigIcon(schema, imageSize, iconAttachment, engineIdentifiers, filterExpression)
                } catch (e: JSONException) {
                    // A malformed record is logged and counted as not matching, so the search
                    // moves on to the next record.
                    iconLogger.error("JSONException while trying to parse search config icons", e)
                    null
                } ?: return@firstOrNull false

                // One matching identifier is enough. For example, an engine "example-b" matches
                // the list ["other", "example*"] on its second entry.
                iconRecord.engineIdentifiers.any { engineIdentifier ->
                    // A trailing "*" turns the identifier into a prefix match.
                    val prefix = if (engineIdentifier.endsWith("*", ignoreCase = true)) {
                        engineIdentifier.removeSuffix("*")
                    } else {
                        engineIdentifier
                    }
                    // Matching is case-sensitive, and only a trailing "*" allows a prefix match.
                    // For example, "wiki*" matches "wikipedia" but "wiki" does not.
                    if (engineIdentifier.endsWith("*", ignoreCase = true)) {
                        identifier.startsWith(prefix, ignoreCase = false)
                    } else {
                        identifier == prefix
                    }
                }
            }

            // Icon bytes are fetched only when a record matched. A RemoteSettingsException during
            // the download leaves the engine without an icon instead of dropping it.
            try {
                val iconBytes = if (rsRecord != null) {
                    try {
                        remoteSettingsRepo.client?.getAttachment(rsRecord)
                    } catch (e: RemoteSettingsException) {
                        null
                    }
                } else {
                    null
                }
                // Both the download and toEngine sit in the try, so an IllegalArgumentException
                // from either ends only this engine's iteration.
                results.add(
                    toEngine(
                        engine,
                        iconBytes,
                        rsRecord?.attachment?.mimetype ?: "",
                    ),
                )
            } catch (e: IllegalArgumentException) {
                // Engines that cannot be converted are left out.
            }
        }

        return results
    }

    /**
     * Legacy path. Unlike the V3 path, it keeps every engine the selector returns, with no
     * deprecation filter.
     */
    fun getSearchConfiguration(
        regionState: RegionState,
        deviceLocale: Locale,
    ): Configuration {
        val userEnvironment = buildUserEnvironment(
            regionState = regionState,
            deviceLocale = deviceLocale,
        )
        val engineConfig = engineSelector.filterEngineConfiguration(userEnvironment)

        // Icon records are fetched on every call, from the same remote config whose server URL was
        // given to the selector.
        val remoteEngineIcons = remoteSettingsRepo.fetchRecords(settings.remoteConfig)

        val engines = buildEngineList(
            engines = engineConfig.engines,
            icons = remoteEngineIcons,
            findId = SearchEngineDefinition::identifier,
            toEngine = { s, i, mimetype -> s.toSearchEngine(i, mimetype) },
        )

        // The default is appDefaultEngineId when it is set, without checking it against the list.
        // Otherwise it is the first filtered engine, and first() throws NoSuchElementException
        // when there are none.
        return Configuration(
            engines,
            engineConfig.appDefaultEngineId ?: engineConfig.engines.first().identifier,
            userEnvironment.hashCode(),
        )
    }

    /**
     * V3 path: the same steps with V3 types, except that deprecated engines are removed before
     * icons are matched and before the default is chosen.
     */
    fun getSearchConfigurationV3(
        regionState: RegionState,
        deviceLocale: Locale,
    ): Configuration {
        val userEnvironment = buildUserEnvironmentV3(
            regionState = regionState,
            deviceLocale = deviceLocale,
        )

        val refinedConfig = engineSelector.filterEngineConfigurationV3(userEnvironment)

        val engines = refinedConfig.engines.filterNot {
            it.deprecated
        }

        val remoteEngineIcons = remoteSettingsRepo.fetchRecords(settings.remoteConfig)

        val orderedEngines = buildEngineList(
            engines = engines,
            icons = remoteEngineIcons,
            findId = SearchEngineDefinitionV3::identifier,
            toEngine = SearchEngineDefinitionV3::toSearchEngine,
        )

        // appDefaultEngineId is used only if that engine survived the deprecation filter. For
        // example, if the default is deprecated and the engines left are [a, b], the default
        // becomes a.
        val defaultEngine = refinedConfig.appDefaultEngineId?.let { defaultEngineId ->
            engines.firstOrNull { it.identifier == defaultEngineId }
        }

        // If every engine was deprecated, engines.first() throws NoSuchElementException.
        return Configuration(
            orderedEngines,
            defaultEngine?.identifier ?: engines.first().identifier,
            userEnvironment.hashCode(),
        )
    }
}
