/*
 * Declares a one-way conversion from a value of type F to a value of type T.
 */
package com.sylebex.data.network.converter

interface Converter<F, T> {
    fun convert(value: F): T
}
