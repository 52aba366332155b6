/*
 * Converts a ConfigurableMenu to and from the stored Menu2. The sections are built with the
 * section mappers, which map their items in turn, and the two header-named fields are copied over
 * with setters and getters after construction.
 */
package com.sylebex.data.drawer.mapper

import com.sylebex.data.realm.extension.toRealmList
import menu.model.ConfigurableMenu
import app.menu.model.Menu2

fun ConfigurableMenu.mapToDataModel(): Menu2 {
    val data = Menu2(id, name, menuSections.map { it.mapToDataModel() }.toRealmList())
    data.setSlug(ifNoneMatch)
    data.setServerId(ifModifiedSince)
    return data
}

fun Menu2.mapToUiModel(): ConfigurableMenu {
    val target = ConfigurableMenu(getId(), getName(), getMenuSections().map { it.mapToUiModel() })
    target.ifNoneMatch = getFooter()
    target.ifModifiedSince = getSubtitle()
    return target
}
