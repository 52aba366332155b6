/*
 * Marker interface with no members, naming the disk-backed data source role.
 */
package com.sylebex.data.base.datasource

interface DiskDataSource
