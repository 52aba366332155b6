/*
 * Search screen for picking the attendances to start a chat channel with. While the fragment is
 * resumed, clicks on search results select an attendance in the presenter and clicks on attendee
 * entries deselect one. The create button asks ChannelSearchPresenter to create the channel.
 * initViews wraps the presenter factory so that each presenter is injected before use. The
 * presenter calls openChannel once the channel exists.
 */
package app.ui.inject2

import android.os.Bundle
import androidx.fragment.app.Fragment
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.view.ButtonWithLoaderView
import app.injection.DebugFragmentComponent
import app.emptystate.EmptyStateType
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import search.AttendanceSearchListFragment

/**
 * The only constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor, which the fragment framework uses when it recreates the fragment.
 */
@RequiresPresenter(ChannelSearchPresenter::class)
class ChannelSearchFragment(
    override val emptyScreenState: EmptyStateType = EmptyStateType.CHAT_CHANNEL_SEARCH
) : AttendanceSearchListFragment() {

    companion object {

        /**
         * Create a new instance of [ChannelSearchFragment].
         *
         * @param hiddenAttendances attendances to hide.
         */
        fun newInstance(hiddenAttendances: Array<String>?): Fragment {
            return ChannelSearchFragment().apply {
                // With null, no arguments bundle is set at all.
                if (hiddenAttendances != null) {
                    arguments = Bundle().apply {
                        putStringArray("arg:hide_attendances", hiddenAttendances)
                    }
                }
            }
        }
    }

    override fun getActionButtonText(): String {
        return getString(R.string.chat_search_list_attendance_label_action_button)
    }

    override fun setupViews() {
        super.setupViews()
        requireView().findViewById<ButtonWithLoaderView>(R.id.btn_create_channel).setOnClickListener {
            (presenter as ChannelSearchPresenter).onCreateClicked()
        }
    }

    override fun onResume() {
        super.onResume()

        // listener!! throws if no listener is attached when the fragment resumes. A reload click
        // goes through refreshAttendances, the same presenter call as the create button.
        pauseDisposables.addAll(
            adapter.searchResultClicks.subscribe(this::onFirstAttendanceSelected),
            adapter.attendeeClicks.subscribe(this::onSecondAttendanceSelected),
            listener!!.reloadClicks().subscribe { refreshAttendances() }
        )
    }

    private fun onFirstAttendanceSelected(attendance: Attendance) {
        presenter.onAttendanceSelected(attendance)
    }

    private fun onSecondAttendanceSelected(attendance: Attendance) {
        presenter.onAttendanceDeselected(attendance)
    }

    private fun refreshAttendances() {
        (presenter as ChannelSearchPresenter).onCreateClicked()
    }

    private fun providePresenter(factory: PresenterFactory<*>): ChannelSearchPresenter {
        return (factory.createPresenter() as ChannelSearchPresenter).apply {
            getComponent().injectSessionDetailsPresenter(this)
        }
    }

    override fun initViews() {
        // The current factory is read before it is replaced, so the new lambda calls the old
        // factory instead of itself. Each presenter it creates is injected through the component
        // before it is returned.
        val factory = super.getPresenterFactory()
        setPresenterFactory { providePresenter(factory) }
    }

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectSessionDetailsView(this)
    }

    fun openChannel(channelId: String) {
        requireActivity().apply {
            startActivity(ChannelActivity.createIntent(this, channelId))
            // Finishing the host activity removes the search screen, so going back from the
            // channel does not return here.
            finish()
        }
    }

}
