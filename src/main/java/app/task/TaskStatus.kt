/*
 * Task states; TaskEntity stores the enum name, defaulting to PENDING.
 */
package app.task

enum class TaskStatus {
    PENDING,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED,
}
