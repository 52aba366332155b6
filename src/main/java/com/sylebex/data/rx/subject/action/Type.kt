/*
 * States an action reports: idle, or work running.
 */
package com.sylebex.data.rx.subject.action

enum class Type {
    IDLE,
    IN_PROGRESS,
}
