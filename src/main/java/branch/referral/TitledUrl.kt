/*
 * TitledLink that returns the title and URL it was constructed with.
 */
package branch.referral

class TitledUrl(private val title: String, private val url: String) : TitledLink {
    override fun getUrl(): String = url
    override fun getTitle(): String = title
}
