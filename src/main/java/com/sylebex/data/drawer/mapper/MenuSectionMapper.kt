/*
 * Converts a menu section between its UI and stored forms. Each item goes through the item
 * mappers, and the items keep their order.
 */
package com.sylebex.data.drawer.mapper

import com.sylebex.data.realm.extension.toRealmList
import menu.model.MenuSection
import app.menu.model.MenuSection as MenuSection2

fun MenuSection.mapToDataModel(): MenuSection2 {
    return MenuSection2(id, name, items.map { it.mapToDataModel() }.toRealmList())
}

fun MenuSection2.mapToUiModel(): MenuSection {
    return MenuSection(getId(), getName(), getMenuItems().map { it.mapToUiModel() })
}
