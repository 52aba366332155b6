/*
 * Marker interface with no members, naming the network-backed data source role.
 */
package com.sylebex.data.base.datasource

interface NetworkDataSource
