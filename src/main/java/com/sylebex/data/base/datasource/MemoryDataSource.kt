/*
 * Marker interface with no members, naming the in-memory data source role.
 */
package com.sylebex.data.base.datasource

interface MemoryDataSource
