/*
 * Shows the current user's check-in screen. It tints the header, status bar and role badge with
 * the ticket's registration-area color, fills in the area, accreditation and owner name, lists the
 * ticket's add-ons and shows a QR code. On attach it observes the view model's uiState and
 * qrState, then calls loadData. Each UiState applies the color before binding the ticket details.
 * onDestroy puts the status bar back to the primary color.
 */
package checkin

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewFragment
import app.ui.util.ItemColors
import com.cilabs.conf.ces.R
import databinding.FragmentCheckInBinding
import app.model.user.UserTicket as Ticket
import util.viewBinding

/**
 * layoutId defaults to fragment_check_in and is returned as layoutResId. Binding goes through
 * FragmentCheckInBinding::bind, so any layout passed in must have the same view ids.
 */
class CheckInFragment(private val layoutId: Int = R.layout.fragment_check_in) : BaseViewFragment() {

    companion object {
        private val TAG = CheckInFragment::class.java.simpleName

        fun getTag(): String = TAG

        fun newInstance() = CheckInFragment()
    }

    override val binding by viewBinding(FragmentCheckInBinding::bind)
    /**
     * Each lazy view reference is resolved on first use and then kept, so none of them may be read
     * before the view exists.
     */
    private val headerContainer by lazy { binding.addOnsContainer }
    private val attendancePublicRole by lazy { binding.attendancePublicRole }
    private val colorContainer by lazy { binding.container }
    private val ownerContainer by lazy { binding.ownerContainer }
    private val ownerTextView by lazy { binding.ownerText }
    private val qrCode by lazy { binding.qrCode }
    private val registrationAreaContainer by lazy { binding.registrationAreaContainer }
    private val registrationAreaTextView by lazy { binding.registrationAreaText }
    private val toolbar: Toolbar by lazy { binding.toolbar }
    private val viewModel by viewModels<CheckInViewModel>()

    override val layoutResId get() = layoutId

    override val screenName get() = getString(R.string.fragment_check_in)

    /**
     * The observers use the fragment itself as lifecycle owner and are registered before loadData
     * starts the requests, so applyUiState and showQrCode receive what the view model sets.
     */
    override fun onPostAttach() {
        viewModel.uiState.observe(this) { applyUiState(it) }
        viewModel.qrState.observe(this) { showQrCode(it) }
        viewModel.loadData()
    }

    /**
     * applyRegistrationArea tints the host activity's status bar with the role color. Resetting it
     * here keeps that tint from outliving the screen.
     */
    override fun onDestroy() {
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.primary))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.apply {
            setNavigationOnClickListener { onNavigationClick(it) }
        }
    }

    /**
     * Finishes the whole host activity rather than popping the fragment. If no activity is
     * attached, nothing happens.
     */
    private fun onNavigationClick(view: View) {
        getLifecycleActivity()?.finish()
    }

    /**
     * Both calls resolve the same hex, so the badge, header and add-on icons share one color.
     */
    private fun applyUiState(state: CheckInViewModel.UiState) {
        applyRegistrationArea(state.registrationAreaColor)
        bindTicketDetails(state.userTicket, state.registrationAreaColor)
    }

    private fun setStatusBarColor(color: Int) {
        requireActivity().window.apply {
            statusBarColor = color
        }
    }

    /**
     * SRC_IN fills the rounded badge shape with the resolved color. The same color goes to the
     * toolbar, the container and the status bar.
     */
    private fun applyRegistrationArea(colorHex: String?) {
        val color = resolveRoleColor(colorHex)
        val drawable = ContextCompat
            .getDrawable(attendancePublicRole.context, R.drawable.appearance_track_type_round_background)
            ?.apply {
                setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
                )
            }

        attendancePublicRole.background = drawable
        toolbar.setBackgroundColor(color)
        colorContainer.setBackgroundColor(color)
        setStatusBarColor(color)
    }

    /**
     * A null ticket leaves every view as it was. A text and its container are hidden when the
     * value is null or blank. For example, a registrationArea of "  " still sets the text, but
     * both views are hidden.
     */
    private fun bindTicketDetails(ticket: Ticket?, colorHex: String?) {
        ticket?.let {
            registrationAreaTextView.apply {
                text = it.registrationArea ?: ""
                isVisible = it.registrationArea.isNullOrBlank().not()
            }
            registrationAreaContainer.apply {
                isVisible = it.registrationArea.isNullOrBlank().not()
            }
            attendancePublicRole.apply {
                text = it.accreditation ?: ""
                isVisible = it.accreditation.isNullOrBlank().not()
            }
            ownerTextView.apply {
                text = it.name ?: ""
                isVisible = it.name.isNullOrBlank().not()
            }
            ownerContainer.apply {
                isVisible = it.name.isNullOrBlank().not()
            }
            renderBenefits(it, resolveRoleColor(colorHex))
        }
    }

    private fun renderBenefits(ticket: Ticket, color: Int) {
        // Clearing first keeps repeated UiState emissions from stacking duplicate add-on rows.
        headerContainer.removeAllViews()

        // Each add-on becomes one TextView with a left check icon tinted by SRC_ATOP and equal
        // padding on all sides. Its size is given in raw pixels because getDimension already
        // returns a scaled pixel value.
        ticket.addOns.forEach {
            val textView = TextView(getLifecycleActivity())

            val iconDrawable = ContextCompat
                .getDrawable(requireContext(), R.drawable.ic_check_circle_white_24dp)
                ?.apply {
                    setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
                    )
                }
            textView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
            textView.text = it.addOn

            val textSpacing = resources.getDimensionPixelOffset(R.dimen.check_in_main_text_padding)
            textView.setPadding(textSpacing, textSpacing, textSpacing, textSpacing)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_title_3))
            headerContainer.addView(textView)
        }
    }

    /**
     * A null hex skips parsing, and a null parse result also falls back to R.color.secondary. The
     * badge's context is used for both lookups.
     */
    private fun resolveRoleColor(colorHex: String?): Int {
        val color = colorHex?.let { ItemColors.parseColorOrDefault(attendancePublicRole.context, it) }
        return color ?: ContextCompat.getColor(attendancePublicRole.context, R.color.secondary)
    }

    /**
     * QrReady with a null bitmap changes nothing, so the view keeps its previous visibility.
     */
    private fun showQrCode(state: CheckInViewModel.QrState) {
        when (state) {
            is CheckInViewModel.QrState.QrHidden -> qrCode.isVisible = false
            is CheckInViewModel.QrState.QrReady -> state.bitmap?.let {
                qrCode.isVisible = true
                qrCode.setImageBitmap(it)
            }
        }
    }
}
