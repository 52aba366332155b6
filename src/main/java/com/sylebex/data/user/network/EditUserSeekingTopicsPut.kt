package com.sylebex.data.user.network

import l40.c_2

/**
 * Same property name as the offering body; only the key string differs.
 */
data class EditUserSeekingTopicsPut(
    @c_2("seeking_topic_ids") private val dortaBexIdsList: List<String>
)
