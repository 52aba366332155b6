/*
 * Builds a fixed navigation drawer from string resources and one remote config value, grouped into
 * four sections in a set order. Each call to getAll builds new lists and reads the strings and the
 * support address again, so a changed locale or config value shows up on the next call.
 */
package com.sylebex.data.drawer.datasource

import android.content.res.Resources
import com.sylebex.R
import config.RemoteConfig
import menu.model.MenuItem2
import menu.model.MenuItemType
import menu.model.MenuSection

/**
 * Implements the fallback contract without storage or network calls; the result depends only on
 * the injected resources and remote config.
 */
class NavigationDrawerFallbackConstantDataSource(
    private val remoteConfigController: RemoteConfig,
    private val resources: Resources,
) : NavigationDrawerFallbackDataSource {

    /**
     * Returns four sections holding 8, 1, 3 and 1 items, 13 in total.
     */
    override fun getAll(): List<MenuSection> {
        // Every entry uses this native type except app support, which is an email action, and
        // logout.
        val menuItemNative = MenuItemType.NATIVE.value
        // Attendee section with eight native entries; slug and value differ in some entries, for
        // example slug "profile" with value "my_profile", so matching code must read the field it
        // expects.
        val attendeeMenuItems = listOf(
            MenuItem2(
                slug = "profile",
                type = menuItemNative,
                name = resources.getString(R.string.profile),
                icon = "%",
                value = "my_profile"
            ),
            MenuItem2(
                slug = "my_ticket",
                type = menuItemNative,
                name = resources.getString(R.string.my_ticket),
                icon = "&",
                value = "registration_qr_code"
            ),
            MenuItem2(
                slug = "contacts",
                type = menuItemNative,
                name = resources.getString(R.string.contacts),
                icon = "\ue018",
                value = "contacts"
            ),
            MenuItem2(
                slug = "connections",
                type = menuItemNative,
                name = resources.getString(R.string.connections),
                icon = "\ue019",
                value = "connections"
            ),
            MenuItem2(
                slug = "mySchedule",
                type = menuItemNative,
                name = resources.getString(R.string.my_schedule),
                icon = "\"",
                value = "my_schedule"
            ),
            MenuItem2(
                slug = "meetings",
                type = menuItemNative,
                name = resources.getString(R.string.meetings),
                icon = "_",
                value = "meetings"
            ),
            MenuItem2(
                slug = "perks",
                type = menuItemNative,
                name = resources.getString(R.string.perks),
                icon = "7",
                value = "perks"
            ),
            MenuItem2(
                slug = "jobs",
                type = menuItemNative,
                name = resources.getString(R.string.jobs),
                icon = "7",
                value = "jobs"
            ),
        )

        // The web app login entry is the only item in its section.
        val webAppMenuItems = listOf(
            MenuItem2(
                slug = "webAppLogin",
                type = menuItemNative,
                name = resources.getString(R.string.web_app_login),
                icon = "\ue01e",
                value = "web_app_login"
            ),
        )

        // App support is the only email action, and its value comes from remote config at call
        // time rather than from a resource.
        val appMenuItems = listOf(
            MenuItem2(
                slug = "settings",
                type = menuItemNative,
                name = resources.getString(R.string.settings),
                icon = "(",
                value = "settings"
            ),
            MenuItem2(
                slug = "about",
                type = menuItemNative,
                name = resources.getString(R.string.about),
                icon = "0",
                value = "about"
            ),
            MenuItem2(
                slug = "appSupport",
                type = MenuItemType.EMAIL_ACTION.value,
                name = resources.getString(R.string.app_support),
                icon = "2",
                value = remoteConfigController.appSupportEmail
            ),
        )

        // Logout passes null for icon and value, so these MenuItem2 fields accept null; the logout
        // type alone marks the entry.
        val authMenuItems = listOf(
            MenuItem2(
                slug = "logout",
                type = MenuItemType.LOGOUT.value,
                name = resources.getString(R.string.logout),
                icon = null,
                value = null
            ),
        )

        // Sections always come in this order: attendee, webapp, app, logout; each title repeats
        // its slug and, unlike the item names, is not a localized resource.
        return listOf(
            MenuSection(slug = "attendee", title = "attendee", attendeeMenuItems),
            MenuSection(slug = "webapp", title = "webapp", webAppMenuItems),
            MenuSection(slug = "app", title = "app", appMenuItems),
            MenuSection(slug = "logout", title = "logout", authMenuItems)
        )

    }
}
