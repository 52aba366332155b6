/*
 * Contract for a link that carries a display title along with its URL.
 */
package branch.referral

interface TitledLink {
    fun getUrl(): String
    fun getTitle(): String
}
