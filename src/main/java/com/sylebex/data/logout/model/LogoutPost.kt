package com.sylebex.data.logout.model

import l40.c_2

/**
 * The annotated key is separate from the Kotlin property name, so renaming the property leaves the
 * key unchanged.
 */
data class LogoutPost(
    @c_2("push_notification_token")
    val pushNotificationToken: String
)
