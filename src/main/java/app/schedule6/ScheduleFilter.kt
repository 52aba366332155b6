/*
 * Names the kind of schedule a stage shows: one track, everything, or now and next.
 */
package app.schedule6

enum class ScheduleFilter {
    TRACK,

    ALL,

    NOW_AND_NEXT
}
