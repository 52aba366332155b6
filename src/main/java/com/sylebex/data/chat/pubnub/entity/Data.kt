package com.sylebex.data.chat.pubnub.entity

import l40.c_2

/**
 * body defaults to null, so a Data can be built without one.
 */
class Data(
    @c_2("body")
    val body: String? = null
)
