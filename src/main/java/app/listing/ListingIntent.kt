/*
 * The two values a listing can take: offering something or seeking it.
 */
package app.listing

enum class ListingIntent {
    OFFERING,
    SEEKING
}
