/*
 * Shows a schedule timeslot's details as the view of SessionDetailsPresenter. The presenter
 * factory is wrapped so that each presenter is injected and given the timeslot id and screen type
 * from the arguments. The view overrides, such as bindDetails and playVideo, forward to the
 * fragment's own methods, and bindTalk fills the title, tags, time, topics and join button from a
 * ScheduleTimeslot. A click subscription on the format-and-channel view lives from onResume to
 * onPause. A back callback registered in onAttach hands back presses to any child video player and
 * then finishes the activity.
 */
package app.sessiondetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.cilabs.conf.ces.R
import com.sylebex.data.isNowInBetweenDates
import app.ui.binding2.ScheduleDetailsBinding as FragmentScheduleDetailsBinding
import com.sylebex.ui.feature.rooms.RoomsActivity
import com.sylebex.view.LabelView
import com.sylebex.view.conferencetopic.ConferenceTopicTagView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer
import app.dialog.showMessageDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import app.injection.DebugFragmentComponent
import java.util.Date
import java.util.concurrent.TimeUnit
import nucleus5.factory.RequiresPresenter
import app.player.VideoPlayerFragment
import branch.referral.DeepLinkType
import app.resources.ids.ViewIds
import com.jakewharton.rxbinding2.view.RxView.clicks
import app.schedule.ScheduleTimeslot
import app.chat.injection.BaseScheduleFragment
import model.ConferenceTopicItem
import conferencetopics.usecase.ConferenceTopicEntityMapper
import app.conference.topics2.ConferenceTopic
import app.conference.topics2.TopicSelection
import util.viewBinding
import app.video.VideoMode
import app.sessiondetails.SessionDetailsPresenter as ScheduleTimeslotPresenter

@RequiresPresenter(ScheduleTimeslotPresenter::class)
class ScheduleTimeslotFragment : BaseScheduleFragment<ScheduleTimeslotPresenter>(), SessionDetailsView {

	companion object {

		val TAG: String = ScheduleTimeslotFragment::class.java.simpleName

		/**
		 * showInRoom hides both the toolbar and the join button; staticVideoUrl is used only if it
		 * is non-empty.
		 */
		fun newInstance(timeslotId: String, staticVideoUrl: String, type: String?, showInRoom: Boolean = false): ScheduleTimeslotFragment {
			return ScheduleTimeslotFragment().apply {
				arguments = Bundle().also { args ->
					args.putString("arg:timeslot_id", timeslotId)
					args.putString("key_staticvideo_url", staticVideoUrl)
					args.putString("key_type", type)
					args.putBoolean("key_show_in_room", showInRoom)
				}
			}
		}
	}

	lateinit var topicModelMapper: ConferenceTopicEntityMapper
	/**
	 * Starts out disposed, so onPause can dispose it even if onResume never subscribed.
	 */
	private var subscription: Disposable = Disposables.disposed()

	private val staticVideoUrl by lazy { arguments?.getString("key_staticvideo_url") }
	/**
	 * Defaults to false when there are no arguments.
	 */
	private val showInRoom by lazy { arguments?.getBoolean("key_show_in_room") ?: false }
	private val screenType by lazy {
		DetailsType.fromString(arguments?.getString("key_type"))
	}

	val binding by viewBinding(FragmentScheduleDetailsBinding::bind)
	private val actionButton by lazy { binding.joinRoomButton }

	/**
	 * Throws when the fragment has no timeslot id argument; newInstance always supplies one.
	 */
	fun getTimeslotId(): String = arguments?.getString("arg:timeslot_id")!!

	/**
	 * The original factory is captured before it is replaced, so the new factory delegates to it
	 * instead of calling itself.
	 */
	override fun setupPresenter() {
		val factory = super.getPresenterFactory()
		setPresenterFactory {
			factory.createPresenter().apply {
				fragmentComponent.injectSearchSchedulePresenter(this as ScheduleTimeslotPresenter)
				detailId = this@ScheduleTimeslotFragment.getTimeslotId()
				source = this@ScheduleTimeslotFragment.screenType
			}
		}

		(presenter as ScheduleTimeslotPresenter).trackTimeslotOpen()
	}

	override fun injectComponent(component: DebugFragmentComponent) {
		component.injectBadgeView(this)
	}

	/**
	 * Replaces the header view with a video player for the static URL, but only when that URL is
	 * non-empty and remote config enables the player; otherwise nothing changes.
	 */
	override fun hideMap() {
		staticVideoUrl?.takeIf { it.isNotEmpty() && remoteConfigController.enableVideoPlayer }?.let {
			with(childFragmentManager) {
				beginTransaction()
						.replace(R.id.headerView, VideoPlayerFragment.newInstance(initialVideoMode = VideoMode.NORMAL, staticVideoUrl = staticVideoUrl))
						.disallowAddToBackStack()
						.commit()
			}
		}
	}

	/**
	 * Titles the topics section, hides its edit control and common view, and routes tag clicks to
	 * topicClickListener.
	 */
	override fun hideTopics() {
		requireView().findViewById<View>(ViewIds.topicsLayout).let { topicsView ->
			topicsView.findViewById<LabelView>(ViewIds.topicsTitle).apply {
				setTitle(getString(R.string.schedule_timeslot_conference_topics))
				setEditVisible(false)
			}

			topicsView.findViewById<ConferenceTopicsContainer>(ViewIds.topicsContainer).apply {
				setShowCommonsView(false)
				isFocusable = false
				setListener(topicClickListener)
			}
		}
	}

	/**
	 * The base class sees the result first, then the presenter handles it.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		presenter.handleActivityResult(requestCode, resultCode, data)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)

		registerBackCallback()
	}

	/**
	 * Disposing here stops click handling while the fragment is paused; onResume subscribes again.
	 */
	override fun onPause() {
		subscription.dispose()
		super.onPause()
	}

	/**
	 * Each resume creates a fresh subscription that replaces the disposed one.
	 */
	override fun onResume() {
		super.onResume()

		// throttleFirst drops clicks arriving within 1 s of the last accepted one.
		requireView().findViewById<View>(ViewIds.scheduleDetailsFormatAndChannel).let { view ->
			subscription = clicks(view)
					.throttleFirst(1L, TimeUnit.SECONDS)
					.subscribe(::onScheduleTrackClicked)
		}
	}

	/**
	 * The toolbar shows only when the fragment is not displayed in a room.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().findViewById<View>(ViewIds.scheduleToolbar).apply {
			visibility = if (!showInRoom) {
				View.VISIBLE
			} else {
				View.GONE
			}
		}
	}

	override fun getScreenName(): String = getString(R.string.fragment_talk_details)

	fun showHeader() {
		requireView().findViewById<View>(ViewIds.headerView).visibility = View.VISIBLE
	}

	/**
	 * The dialog cannot be cancelled, so the user must confirm it, and confirming cancels the
	 * presenter's pending work.
	 */
	fun showNotFoundError() {
		requireActivity().showMessageDialog(message = getString(R.string.calendar_event_dialog_message_not_found_error),
				confirmAction = { (presenter as ScheduleTimeslotPresenter).cancelPending() },
				cancelable = false)
	}

	/**
	 * A null token is passed on as an empty string.
	 */
	fun openRoomSchedule(token: String?) {
		startActivity(RoomsActivity.createIntent(requireContext(),
				DeepLinkType.ROOM_SCHEDULE_TRACK.name,
				token ?: ""))
	}

	/**
	 * The web app join button shows only when the calendar event has an app link. The stream join
	 * button is decided last, from the track's stream URL, the start and end times, and enabled.
	 */
	fun bindTalk(talk: ScheduleTimeslot, enabled: Boolean, eventFormatName: String) {
		talk.run {
			showTitle(title)
			showTags(this)
			showDescription(description)
			showEventFormat(scheduleTrack, eventFormatName)
			showTime(startTime, endTime)
			showTopics(attendances)
			setScheduleActionVisible(hasCalendarEvent())
			setBookmarked(isOngoing)
			bindTopics(conferenceTopics)
			showJoinWebAppButton(calendarEvent?.appLink != null)
			updateJoinButton(scheduleTrack?.streamSourceUrl, startAt, endAt, scheduleTrack?.id, enabled)
		}
	}

	private fun registerBackCallback() {
		with(requireActivity()) {
			// The callback is tied to this fragment's lifecycle, so it is active only while the
			// fragment is started and is removed when the fragment is destroyed.
			onBackPressedDispatcher.addCallback(this@ScheduleTimeslotFragment,
					object : OnBackPressedCallback(true) {

						// Every back press handled here finishes the activity, whether or not a
						// video player child was found.
						override fun handleOnBackPressed() {
							childFragmentManager.fragments.find { it is VideoPlayerFragment }?.apply {
								(this as VideoPlayerFragment).onBackPressed()
							}
							requireActivity().finish()
						}
					})
		}
	}

	/**
	 * The click value itself is ignored.
	 */
	private fun onScheduleTrackClicked(any: Any?) {
		(presenter as ScheduleTimeslotPresenter).openCalendarEventRoom()
	}

	private fun updateJoinButton(streamSourceUrl: String?, startAt: Date?, endAt: Date?,
								 trackId: String?, enabled: Boolean) {
		actionButton.apply {
			visibility = if (showInRoom) {
				View.GONE
			} else {
				// The button shows only when a stream URL exists, the current time lies between
				// startAt and endAt, and enabled is true. For example, a live slot with an empty
				// URL keeps the button hidden.
				if (streamSourceUrl.isNullOrEmpty() || !startAt.isNowInBetweenDates(endAt) || !enabled) {
					View.GONE
				} else {
					View.VISIBLE
				}
			}

			// The listener is set even when the button is hidden, and each bind replaces the
			// previous one.
			setOnClickListener {
				(presenter as ScheduleTimeslotPresenter).loadVideoUrl(trackId)
			}
		}
	}

	private fun showConferenceTopics(selections: List<TopicSelection>, view: View) {
		view.findViewById<ConferenceTopicsContainer>(ViewIds.topicsContainer).setTags(selections.map { selection ->
			ConferenceTopicItem(
					topicId = selection.conferenceTopicId,
					title = selection.title,
					isSelected = selection.selected)
		})
	}

	/**
	 * Visibility follows the input list, but topics whose topic is null are dropped before
	 * display, so a visible section can show fewer tags than there are topics.
	 */
	private fun bindTopics(conferenceTopics: List<ConferenceTopic>) {
		requireView().findViewById<View>(ViewIds.topicsLayout).apply {
			visibility = if (conferenceTopics.isNotEmpty()) View.VISIBLE else View.GONE

			conferenceTopics.mapNotNull { conferenceTopic ->
				conferenceTopic.topic?.let { topicModelMapper.transformTo(it) }
			}.let { showConferenceTopics(it, this) }
		}
	}
	
	/**
	 * Tags without a title do nothing when clicked.
	 */
	private var topicClickListener = object : ConferenceTopicsContainer.OnTagClickListener {
		
		override fun onTagClick(tagView: ConferenceTopicTagView) {
			tagView.tagModelViewTitle?.let(presenter::openTopicSearch)
		}
	}

	/** The presenter wraps its factory in [setupPresenter]; a view attached to it has nothing more to set up. */
	public override fun initViews() = Unit

	override fun bindDetails(details: ScheduleTimeslot, enabled: Boolean, eventFormatName: String) = bindTalk(details, enabled, eventFormatName)

	override fun onPinned() = showPinActionSuccess()

	override fun onUnpinned(details: ScheduleTimeslot) = showUnpinActionSuccess(details)

	/** The talk's video is known: its header shows. */
	override fun onVideoDataLoaded() = showHeader()

	/**
	 * The track id becomes the token for the rooms screen.
	 */
	override fun playVideo(trackId: String?) = openRoomSchedule(trackId)
}
