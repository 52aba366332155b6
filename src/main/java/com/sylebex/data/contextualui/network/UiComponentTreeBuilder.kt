/*
 * Supplies a tree build with its root component and each depth's components.
 */
package com.sylebex.data.contextualui.network

import app.ui.component.UiComponent

interface UiComponentTreeBuilder {

    fun getCurrentLevelUiComponents(level: Int): List<UiComponent>

    fun getRootElement(): UiComponent?

}
