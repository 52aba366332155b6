/*
 * A plain value holding a discovery tab's path, name and description.
 */
package discovery2

data class DiscoveryTab(
        val path: String,
        val name: String,
        val description: String
)
