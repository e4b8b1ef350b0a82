/*
 * Holds an AssetManager, a LazyValue built from an initializer that receives this instance, a
 * logger, and a JSON format configured by ManifestJsonConfig.
 */
package unnamed

import android.content.res.AssetManager

class MerinoManifestSource(@JvmField val assetManager: AssetManager) {
    @JvmField
    val manifestCache = LazyValue(LazyInitializer(this, 2.toByte()))

    @JvmField
    val logger = Logger2("MerinoManifestProvider")

    @JvmField
    val manifestProvider: JsonFormat2 = JsonFactory.create(ManifestJsonConfig())
}
