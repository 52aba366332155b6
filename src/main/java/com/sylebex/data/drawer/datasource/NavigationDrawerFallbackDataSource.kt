/*
 * Contract for a synchronous source of menu sections that needs no subscription.
 */
package com.sylebex.data.drawer.datasource

import menu.model.MenuSection

interface NavigationDrawerFallbackDataSource {
    fun getAll(): List<MenuSection>
}
