/*
 * Joins a room named by the "type" and "id" intent extras and then shows that room in a fragment.
 * initializeViews observes the view model's state and calls joinRoom. Each state then either
 * replaces the fragment with the room, finishes the activity, shows an API error that finishes the
 * activity on close, or toggles the progress bar. The toolbar navigation button asks the view
 * model to reset, and only a Reset state finishes the activity. ACTION_UP touch events are also
 * published to touchEvents subscribers.
 */
package com.sylebex.ui.feature.rooms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import app.ui.binding2.RoomsBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import app.chat4.Room
import schedule4.ScheduleRefreshListener
import app.screens.inject.JoinRoomViewModel
import app.screens.inject.RoomFragment
import app.ui2.TouchEventSource

class RoomsActivity : BaseActivity2(), TouchEventSource, ScheduleRefreshListener {
    override val screenName get() = getString(R.string.activity_rooms)

    companion object {
        // The extra keys must match the ones read by roomType and roomId.
        fun createIntent(context: Context, type: String, id: String) =
            Intent(context, RoomsActivity::class.java).apply {
                putExtra("type", type)
                putExtra("id", id)
            }
    }

    private val _motionEvents = PublishSubject.create<MotionEvent>()

    /**
     * LATEST keeps only the newest touch event when a subscriber lags behind.
     */
    override fun touchEvents() = _motionEvents.toFlowable(BackpressureStrategy.LATEST)

    private val viewModel by viewModels<JoinRoomViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.NONE) { RoomsBinding.inflate(layoutInflater) }

    private val toolbar by lazy { binding.roomsToolbar }
    private val progressBar by lazy { binding.loading }
    /**
     * A missing extra becomes an empty string, which is passed to joinRoom unchanged.
     */
    private val roomType by lazy { intent.extras?.getString("type") ?: "" }
    private val roomId by lazy { intent.extras?.getString("id") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    override fun initializeViews() {
        with(viewModel) {
            // The observer is registered before joinRoom so that states from the join reach
            // handleUiState.
            state.observe(this@RoomsActivity) { uiState -> handleUiState(uiState) }
            joinRoom(roomType, roomId)
        }
    }

    private fun setupToolbar() {
        with(toolbar) {
            // Does not finish the activity directly; finishing happens through the Reset state.
            setNavigationOnClickListener { viewModel.reset() }
        }
    }

    private fun handleUiState(uiState: JoinRoomViewModel.State) {
        when (uiState) {
            is JoinRoomViewModel.State.NavigateToRoom -> showFragment(uiState.room)
            JoinRoomViewModel.State.Reset -> finish()
            is JoinRoomViewModel.State.Error -> showApiError(uiState.throwable) { finish() }
            is JoinRoomViewModel.State.Loading -> setProgressVisible(uiState.isLoading)
        }
    }

    private fun setProgressVisible(isVisible: Boolean) {
        progressBar.isVisible = isVisible
    }

    private fun showFragment(room: Room) = supportFragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, RoomFragment.newInstance(room))
        .commit()

    /**
     * Refresh requests are ignored here.
     */
    override fun onRefresh() = Unit

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The event goes to the view hierarchy first, and the handling result is returned
        // unchanged after publishing.
        val result = super.dispatchTouchEvent(ev)
        ev?.let {
            // Only finger-up events are forwarded, so each subscriber sees one event per tap or
            // gesture.
            if (it.action == MotionEvent.ACTION_UP) {
                _motionEvents.onNext(it)
            }
        }
        return result
    }
}
