/*
 * Copies a menu item field by field between the UI MenuItem and the stored MenuItem2, without
 * transforming any value.
 */
package com.sylebex.data.drawer.mapper

import menu.model.MenuItem2 as MenuItem
import app.menu.model.MenuItem2

fun MenuItem.mapToDataModel(): MenuItem2 {
    val data = MenuItem2(id, type, title, icon, value)
    return data
}

fun MenuItem2.mapToUiModel(): MenuItem {
    val data = MenuItem(getId(), getType(), getTitle(), getIcon(), getValue())
    return data
}
