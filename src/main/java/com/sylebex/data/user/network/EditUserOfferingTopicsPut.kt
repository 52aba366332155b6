package com.sylebex.data.user.network

import l40.c_2

/**
 * Private, so other Kotlin code cannot read the topic ids back.
 */
data class EditUserOfferingTopicsPut(
    @c_2("offering_topic_ids") private val dortaBexIdsList: List<String>
)
