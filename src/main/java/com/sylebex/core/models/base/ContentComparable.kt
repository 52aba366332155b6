/*
 * Identifiable models that can compare their content with any other object, given an optional
 * position.
 */
package com.sylebex.core.models.base

import models.Identifiable

interface ContentComparable : Identifiable {
    fun hasTheSameContent(other: Any, position: Int?) : Boolean
}
