/*
 * Two-valued flag marking whether something is curated or not.
 */
package schedule

enum class CurationState {
    CURATED, NOT_CURATED
}
