package org.mozilla.experiments.nimbus

import org.json.JSONArray
import org.json.JSONObject

/**
 * A feature's configuration as the experiments client hands it over. Each getter gives null for a
 * key that is not set (or set to another type), so the feature falls back to its default.
 */
interface Variables {
    fun getString(key: String): String? = null

    fun getInt(key: String): Int? = null

    fun getBool(key: String): Boolean? = null

    fun getStringList(key: String): List<String>? = null

    fun getStringMap(key: String): Map<String, String>? = null

    fun getVariables(key: String): Variables? = null

    fun getVariablesMap(key: String): Map<String, Variables>? = null
}

/** The variables of a feature that no experiment configures: every value is the default. */
object NullVariables : Variables

/** Variables read from a JSON object, as a feature's configuration arrives. */
class JSONVariables(private val json: JSONObject) : Variables {
    override fun getString(key: String): String? = json.opt(key) as? String

    override fun getInt(key: String): Int? = (json.opt(key) as? Number)?.toInt()

    override fun getBool(key: String): Boolean? = json.opt(key) as? Boolean

    override fun getStringList(key: String): List<String>? {
        val array = json.opt(key) as? JSONArray ?: return null
        return (0 until array.length()).mapNotNull { array.opt(it) as? String }
    }

    override fun getStringMap(key: String): Map<String, String>? {
        val obj = json.opt(key) as? JSONObject ?: return null
        return obj.keys().asSequence().mapNotNull { k -> (obj.opt(k) as? String)?.let { k to it } }.toMap()
    }

    override fun getVariables(key: String): Variables? = (json.opt(key) as? JSONObject)?.let { JSONVariables(it) }

    override fun getVariablesMap(key: String): Map<String, Variables>? {
        val obj = json.opt(key) as? JSONObject ?: return null
        return obj.keys().asSequence().mapNotNull { k -> (obj.opt(k) as? JSONObject)?.let { k to JSONVariables(it) } }.toMap()
    }
}
