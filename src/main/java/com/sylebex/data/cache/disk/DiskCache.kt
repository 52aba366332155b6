/*
 * Cache that stores files under keys of any type.
 */
package com.sylebex.data.cache.disk

import com.sylebex.data.cache.Cache
import java.io.File

interface DiskCache<KEY> : Cache<KEY, File>
