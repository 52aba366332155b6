/*
 * Gives a distinct type to a string-keyed MapCache of typing updates.
 */
package com.sylebex.features.chat.usecase.memberactivity.cache

import com.sylebex.data.cache.MapCache
import com.sylebex.domain.chat.base.TypingUpdate

class TypingUpdateCache : MapCache<String, TypingUpdate>()
