/*
 * Identifiable models that expose a read-only name string.
 */
package com.sylebex.core.models.base

import models.Identifiable

interface Named : Identifiable {
    val name: String
}
