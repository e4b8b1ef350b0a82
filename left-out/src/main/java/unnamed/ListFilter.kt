package unnamed

import android.content.Context
import android.content.pm.ResolveInfo

internal val DEFAULT_PARAMS = DefaultParams(2086912010, false, DefaultParamsContent(0))

/**
 * Creates an [ActivityItem] from a [ResolveInfo] with the given [ResolveParams].
 *
 * @param context the [Context] used to call [ResolveInfo.loadLabel] in order to get the label
 * of this [ResolveInfo]
 * @param resolveParams [ResolveParams] that supplies the icon and extras of the created object.
 * @return [ActivityItem] that has the label, package name and activity name of this [ResolveInfo].
 */
fun ResolveInfo.fromResolveInfo(
    context: Context,
    resolveParams: ResolveParams,
): ActivityItem {
    // The !! assertions throw NullPointerException when activityInfo has no package or activity
    // name.
    return ActivityItem(
        label = loadLabel(context.packageManager).toString(),
        resolveInfo = this,
        packageName = activityInfo.packageName!!,
        activityName = activityInfo.name!!,
        icon = resolveParams.icon,
        extras = resolveParams.extras,
    )
}

/**
 * Applies [transform] to the extension with the given [id] in the installed list, or else in the
 * pending list. Returns this state unchanged if neither list has such an extension.
 */
fun ExtensionState.removeExtension(
    id: String,
    transform: (Extension) -> Extension,
): ExtensionState {
    // Installed is searched first; if the id is in both lists, only the installed copy is
    // transformed.
    mapItemById(installed, id, transform)?.let {
        return copy(installed = it)
    }
    mapItemById(pending, id, transform)?.let {
        return copy(pending = it)
    }
    // With no match, the same instance is returned unchanged.
    return this
}

/**
 * Applies [transform] to the extension with the given [id] in the installed list only.
 */
fun ExtensionState.removeExtensionFromFirst(
    id: String,
    transform: (Extension) -> Extension,
): ExtensionState {
    mapItemById(installed, id, transform)?.let {
        return copy(installed = it)
    }
    return this
}

/**
 * Returns a copy of [list] in which the item with the given [id] is replaced by its transformed
 * form, or `null` if no item has that id.
 */
fun mapItemById(
    list: List<Extension>,
    id: String,
    transform: (Extension) -> Extension,
): List<Extension>? {
    // Only the first item with this id is transformed; later duplicates stay as they are.
    val index = list.indexOfFirst { it.id == id }
    if (index == -1) {
        return null
    }
    // For ids [a, b, c] and id b this yields [a, transform(b), c] as a new list; the input list is
    // not modified.
    return list.subList(0, index) + transform(list[index]) + list.subList(index + 1, list.size)
}
