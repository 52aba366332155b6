/*
 * Shows connection lists as collapsible sections of a sectioned RecyclerView, one section per
 * ConnectionList in items, with a banner in place of the header for empty sources that are not
 * connected. Each section reserves row 0 for a subtitle or empty placeholder, so contacts sit at
 * rows 1..n and are read back at positionInGroup - 1. View types come from connection state:
 * socialNetworkMap for facebook and twitter, and lastModified for phonebook. onCreateViewHolder
 * uses the same type to choose both the layout and the view holder. Clicks go into the three
 * relays as strings: attendance ids for rows and chat, endpoint names for banners. Neither
 * assigning items nor calling setSocialNetworks triggers a refresh here.
 */
package app.contacts3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.model.connection.ConnectionList
import attendance.model.Attendance
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetworkUi
import com.sylebex.data.connection.ConnectionConfig
import com.sylebex.view.conferencetopic.ConferenceTopicsList
import config.RemoteConfig
import de.hdodenhof.circleimageview.CircleImageView
import com.jakewharton.rxrelay2.PublishRelay

class SocialContactsAdapter(
    private val itemClickRelay: PublishRelay<String>,
    private val chatClickRelay: PublishRelay<String>,
    private val ctaClickRelay: PublishRelay<String>,
    private val connectionConfigMap: Map<String, ConnectionConfig>,
    private val remoteConfigController: RemoteConfig,
    private val imageLoader: ImageLoader
) : SectionedRecyclerViewAdapter<SocialContactsAdapter.SimpleViewHolder>() {

    /**
     * Sections in display order; assigning a new list does not notify the adapter.
     */
    var items: List<ConnectionList> = listOf()
    /**
     * Keyed by socialNetwork.toString() and replaced as a whole by setSocialNetworks.
     */
    private var socialNetworkMap: Map<String, SocialNetworkUi> = mapOf()

    /**
     * A section with no attendances whose endpoint is not connected gets a banner instead of the
     * normal header. For example, a twitter section with 0 attendances while twitter is
     * disconnected yields VIEW_TYPE_BANNER_TWITTER (2), which onCreateViewHolder turns into a
     * TwitterBannerViewHolder. hasContactsAt is checked first, so the connection lookup only runs
     * for empty sections.
     */
    override fun getHeaderViewType(position: Int): Int {
        if (!hasContactsAt(position) && !isEndpointConnected(endpointAt(position))) {
            return when (val endpoint = endpointAt(position)) {
                "phonebook" -> VIEW_TYPE_BANNER_PHONEBOOK
                "twitter" -> VIEW_TYPE_BANNER_TWITTER
                "facebook" -> VIEW_TYPE_BANNER_FACEBOOK
                else -> throw UnsupportedOperationException("Connections endpoint $endpoint is not supported.")
            }
        }
        // onBindHeaderViewHolder and onCreateViewHolder compare this base result against
        // VIEW_TYPE_SECTION_HEADER.
        return super.getHeaderViewType(position)
    }

    /**
     * Row 0 of every section is the extra row added in getItemCount. It is a description subtitle
     * when the section has one and its endpoint is connected, and the empty-section placeholder in
     * every other case. Other rows fall through to the base type, which onBindViewHolder and
     * onCreateViewHolder handle as VIEW_TYPE_CONTACT.
     */
    override fun getItemViewType(groupPosition: Int, positionInGroup: Int, absolutePosition: Int): Int {
        if (positionInGroup == 0) {
            return when {
                hasVisibleSubtitle(groupPosition) -> VIEW_TYPE_SUBTITLE
                !isEndpointConnected(endpointAt(groupPosition)) -> VIEW_TYPE_EMPTY_SECTION
                else -> VIEW_TYPE_EMPTY_SECTION
            }
        }
        return super.getItemViewType(groupPosition, positionInGroup, absolutePosition)
    }

    override fun getSectionCount(): Int = items.size

    /**
     * One more than the contact count to make room for row 0, so a section with no attendances
     * still has 1 row.
     */
    override fun getItemCount(groupPosition: Int): Int = items[groupPosition].attendances.size + 1

    override fun onBindFooterViewHolder(holder: SimpleViewHolder, groupPosition: Int) {
        // noop
    }

    /**
     * Only the normal header is bound here; banner headers get their click handling at
     * construction and show no section data.
     */
    override fun onBindHeaderViewHolder(holder: SimpleViewHolder, groupPosition: Int, expanded: Boolean) {
        val connection = items[groupPosition]

        if (getHeaderViewType(groupPosition) == VIEW_TYPE_SECTION_HEADER) {
            with(holder.itemView) {
                // With no config for the endpoint, the bind stops here and leaves whatever the
                // recycled view showed before.
                val connectionConfig = connectionConfigMap[connection.endpoint] ?: return
                val connected = isEndpointConnected(connection.endpoint)
                val headerColor = ConnectionStyles.getColor(connection.endpoint, connected)
                val headerIconRes = ConnectionStyles.getIconRes(connection.endpoint)
                val title = remoteConfigController.getCustomString(connectionConfig.titleRemoteConfigKey)

                setBackgroundColor(ContextCompat.getColor(context, headerColor))
                (findViewById<View>(R.id.header_icon) as ImageView)
                    .setImageDrawable(ContextCompat.getDrawable(context, headerIconRes))
                (findViewById<View>(R.id.header_icon) as ImageView).setBackgroundResource(
                    ConnectionStyles.getBackgroundDrawable(connection.endpoint, connected)
                )
                (findViewById<View>(R.id.header_text) as TextView).text = context.getString(
                    R.string.social_connection_format_header,
                    title,
                    connection.attendances.size
                )
                // The chevron angle is set from the current expansion state each time the header
                // is rebound.
                if (isSectionExpanded(groupPosition)) {
                    (findViewById<View>(R.id.chevron) as ImageView).rotation = 0f
                } else {
                    (findViewById<View>(R.id.chevron) as ImageView).rotation = 180f
                }

                // The listener captures groupPosition from this bind and is replaced on every
                // rebind.
                setOnClickListener {
                    toggleSection(this@SocialContactsAdapter, groupPosition, it)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder,
        groupPosition: Int,
        positionInGroup: Int,
        absolutePosition: Int
    ) {
        val connection = items[groupPosition]
        when (getItemViewType(groupPosition, positionInGroup, absolutePosition)) {
            VIEW_TYPE_CONTACT -> {
                // Offset by one because row 0 is the subtitle or empty row; positionInGroup 2
                // shows attendances[1].
                val attendance = connection.attendances[positionInGroup - 1]
                (holder as ConnectionViewHolder).bind(
                    attendance,
                    connectionConfigMap[connection.endpoint]
                )
            }
            VIEW_TYPE_SUBTITLE -> {
                (holder.itemView as TextView).text = connection.description
            }
            // Nothing to bind for the placeholder row.
            VIEW_TYPE_EMPTY_SECTION -> {
                // noop
            }
        }
    }

    /**
     * Header and item types share one number space here, which is why all seven constants differ.
     * Any type not listed throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): SimpleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = when (type) {
            VIEW_TYPE_SECTION_HEADER -> {
                layoutInflater.inflate(
                    R.layout.view_social_contacts_header,
                    parent,
                    false
                )
            }
            VIEW_TYPE_CONTACT -> {
                layoutInflater.inflate(
                    R.layout.attendance_list_item,
                    parent,
                    false
                )
            }
            VIEW_TYPE_SUBTITLE -> {
                layoutInflater.inflate(
                    R.layout.view_contacts_no_results,
                    parent,
                    false
                )
            }
            VIEW_TYPE_BANNER_PHONEBOOK -> {
                layoutInflater.inflate(
                    R.layout.phonebook_banner,
                    parent,
                    false
                )
            }
            VIEW_TYPE_BANNER_TWITTER -> {
                layoutInflater.inflate(
                    R.layout.twitter_banner,
                    parent,
                    false
                )
            }
            VIEW_TYPE_BANNER_FACEBOOK -> {
                layoutInflater.inflate(
                    R.layout.facebook_banner,
                    parent,
                    false
                )
            }
            VIEW_TYPE_EMPTY_SECTION -> {
                layoutInflater.inflate(
                    R.layout.section_empty_item,
                    parent,
                    false
                )
            }
            else -> throw invalidViewType(type)
        }

        // This second when must list the same types as the first one; otherwise a type would
        // inflate a view and then throw.
        return when (type) {
            VIEW_TYPE_SECTION_HEADER -> SimpleViewHolder(itemView)
            VIEW_TYPE_CONTACT -> {
                ConnectionViewHolder(
                    itemView,
                    itemClickRelay,
                    chatClickRelay,
                    remoteConfigController,
                    imageLoader
                )
            }
            VIEW_TYPE_SUBTITLE -> SimpleViewHolder(itemView)
            // Each banner holder receives the cta relay and fixes its endpoint string at
            // construction.
            VIEW_TYPE_BANNER_PHONEBOOK -> PhonebookBannerViewHolder(itemView, ctaClickRelay)
            VIEW_TYPE_BANNER_TWITTER -> TwitterBannerViewHolder(itemView, ctaClickRelay)
            VIEW_TYPE_BANNER_FACEBOOK -> FacebookBannerViewHolder(itemView, ctaClickRelay)
            VIEW_TYPE_EMPTY_SECTION -> SimpleViewHolder(itemView)
            else -> throw invalidViewType(type)
        }
    }

    /**
     * A later entry with the same key overwrites an earlier one. A network only counts as
     * connected if its key equals the literal name isEndpointConnected passes to isConnected,
     * facebook or twitter. Rows already bound keep their old state until they are rebound.
     */
    fun setSocialNetworks(socialNetworkUis: List<SocialNetworkUi>) {
        val newSocialNetworkMap = mutableMapOf<String, SocialNetworkUi>()
        socialNetworkUis.forEach {
            newSocialNetworkMap[it.socialNetwork.toString()] = it
        }
        socialNetworkMap = newSocialNetworkMap
    }

    private fun hasContactsAt(groupPosition: Int) =
        items[groupPosition].attendances.isNotEmpty()

    /**
     * Resolves the endpoint through connectionConfigMap. A section whose endpoint has no config
     * yields an empty string, which isEndpointConnected rejects by throwing.
     */
    private fun endpointAt(groupPosition: Int) =
        connectionConfigMap[items[groupPosition].endpoint]?.endpoint.orEmpty()

    /**
     * Needs both a non-empty description and a connected endpoint; the description is checked
     * first, so the connection lookup is skipped for sections without one.
     */
    private fun hasVisibleSubtitle(groupPosition: Int) =
        items[groupPosition].description.isNotEmpty() &&
                isEndpointConnected(endpointAt(groupPosition))

    /**
     * True only when an entry exists for the endpoint and its isConnected flag is true.
     */
    private fun isConnected(endpoint: String) =
        socialNetworkMap[endpoint] != null && socialNetworkMap[endpoint]?.isConnected == true

    /**
     * Phonebook counts as connected when the first phonebook section in items has a non-null
     * lastModified; if there is no phonebook section, it is not connected.
     */
    private fun hasPhonebookConnection() =
        items.find { it.endpoint == "phonebook" }?.lastModified != null

    /**
     * Only phonebook, facebook and twitter are accepted; any other string, including the empty
     * result of endpointAt, throws UnsupportedOperationException.
     */
    private fun isEndpointConnected(endpoint: String) = when (endpoint) {
        "phonebook" -> hasPhonebookConnection()
        "facebook",
        "twitter" -> isConnected(endpoint)
        else -> throw UnsupportedOperationException("Connections endpoint $endpoint is not currently supported.")
    }

    /**
     * Flips the section's expansion in the adapter and rotates the chevron directly on the clicked
     * header view.
     */
    private fun toggleSection(
        adapter: SocialContactsAdapter,
        groupPosition: Int,
        view: View
    ) {
        if (adapter.isSectionExpanded(groupPosition)) {
            adapter.collapseSection(groupPosition)
            (view.findViewById<View>(R.id.chevron) as ImageView).rotation = 0f
        } else {
            adapter.expandSection(groupPosition)
            (view.findViewById<View>(R.id.chevron) as ImageView).rotation = 180f
        }
    }

    /**
     * Returns the exception instead of throwing it, so both whens in onCreateViewHolder can write
     * throw invalidViewType(type).
     */
    private fun invalidViewType(viewType: Int) =
        IllegalArgumentException("View type $viewType is not valid for this adapter.")

    /**
     * onBindHeaderViewHolder and the whens in onBindViewHolder and onCreateViewHolder compare the
     * base class's header and item types against the two negative values.
     */
    companion object {
        private const val VIEW_TYPE_SECTION_HEADER = -2
        private const val VIEW_TYPE_CONTACT = -1
        private const val VIEW_TYPE_SUBTITLE = 0
        private const val VIEW_TYPE_BANNER_PHONEBOOK = 1
        private const val VIEW_TYPE_BANNER_TWITTER = 2
        private const val VIEW_TYPE_BANNER_FACEBOOK = 3
        private const val VIEW_TYPE_EMPTY_SECTION = 4
    }

    /**
     * Contact row; its views are looked up once per holder and reused across binds.
     */
    private class ConnectionViewHolder(
        itemView: View,
        private val itemClickRelay: PublishRelay<String>,
        private val chatClickRelay: PublishRelay<String>,
        private val remoteConfigController: RemoteConfig,
        private val imageLoader: ImageLoader
    ) : SimpleViewHolder(itemView) {

        private val titleText = itemView.findViewById<View>(R.id.item_title_text) as TextView
        private val subText = itemView.findViewById<View>(R.id.item_sub_text) as TextView
        /**
         * The third text line is hidden when the holder is created, and no bind path shows it
         * again.
         */
        private val subSubText = (itemView.findViewById<View>(R.id.item_sub_sub_text) as TextView).also {
            it.visibility = View.GONE
        }
        private val pictureView = itemView.findViewById<View>(R.id.item_picture) as CircleImageView
        private val actionButton = itemView.findViewById<View>(R.id.item_action_button) as ImageView
        private val topicsLayout = itemView.findViewById<View>(R.id.item_tags_layout) as ConferenceTopicsList

        /**
         * A null attendance or a null config returns before anything is set, so a recycled row
         * would keep the previous contact's text and listeners.
         */
        fun bind(
            attendance: Attendance?,
            connectionConfig: ConnectionConfig?
        ) {
            if (attendance == null) {
                return
            }
            connectionConfig?.let {
                // The avatar border colour is chosen from the config's endpoint, not from the
                // attendance.
                val endpointBorderColor = ConnectionStyles.getAvatarBorderColor(it.endpoint)
                with(attendance.person) {
                    // person may be null; every field then becomes null, which empties the title
                    // and makes bindSubtitle hide the subtitle.
                    titleText.text = this?.name
                    bindSubtitle(this?.jobTitle, this?.companyName)
                    bindPicture(this?.alternateAvatarUrl, endpointBorderColor)
                    bindChatButton(attendance)
                    itemView.setOnClickListener { itemClickRelay.accept(attendance.id) }
                }
                topicsLayout.visibility = View.GONE
            }
        }

        /**
         * Chat visibility is read from remote config on every bind. The listener is cleared when
         * the button is hidden, so a reused view does not keep an earlier row's handler.
         */
        private fun bindChatButton(attendance: Attendance) {
            with(actionButton) {
                if (remoteConfigController.shouldDisableChat) {
                    visibility = View.GONE
                    setOnClickListener(null)
                } else {
                    visibility = View.VISIBLE
                    setOnClickListener { chatClickRelay.accept(attendance.id) }
                    setImageResource(R.drawable.ic_chat_bubble)
                }
            }
        }

        /**
         * The same placeholder is used while loading and on error, and animation is turned off.
         */
        private fun bindPicture(url: String?, @ColorRes borderColor: Int) {
            pictureView.setBorderColor(ContextCompat.getColor(itemView.context, borderColor))
            imageLoader.loadImage(
                itemView.context,
                url,
                pictureView,
                ImageLoaderOptions.Builder()
                    .setPlaceholder(R.drawable.all_user_placeholder)
                    .setError(R.drawable.all_user_placeholder)
                    .disableAnimate()
                    .build()
            )
        }

        /**
         * Joins job title and company through a format string when both are present, and otherwise
         * uses whichever one exists. For example, a title with a null company gives just the
         * title. An empty result hides the line.
         */
        private fun bindSubtitle(title: String?, company: String?) {
            val hasTitle = !title.isNullOrEmpty()
            val hasCompany = !company.isNullOrEmpty()
            subText.text = when {
                hasTitle && hasCompany -> {
                    itemView.context.getString(
                        R.string.timeslot_similar_talk_info_format,
                        title,
                        company
                    )
                }
                hasTitle -> title.orEmpty()
                hasCompany -> company.orEmpty()
                else -> ""
            }

            with(subText) {
                visibility = if (text.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Banner holders set their click once in init because banner rows carry no per-position data;
     * each one sends its fixed endpoint name to the cta relay.
     */
    private class PhonebookBannerViewHolder(
        itemView: View,
        ctaRelay: PublishRelay<String>
    ) : SimpleViewHolder(itemView) {
        init {
            itemView.setOnClickListener { ctaRelay.accept("phonebook") }
        }
    }

    private class TwitterBannerViewHolder(
        itemView: View,
        ctaRelay: PublishRelay<String>
    ) : SimpleViewHolder(itemView) {
        init {
            itemView.setOnClickListener { ctaRelay.accept("twitter") }
        }
    }

    private class FacebookBannerViewHolder(
        itemView: View,
        ctaRelay: PublishRelay<String>
    ) : SimpleViewHolder(itemView) {
        init {
            itemView.setOnClickListener { ctaRelay.accept("facebook") }
        }
    }

    /**
     * Base holder for every row; open so the contact and banner holders can extend it.
     */
    open class SimpleViewHolder(itemView: View) : SectionedViewHolder(itemView)
}
