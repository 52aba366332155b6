/*
 * The two outcomes that completeOnError passes to its consumer.
 */
package com.sylebex.data.extension

enum class ApiCallResult {
    SUCCESS, ERROR
}
