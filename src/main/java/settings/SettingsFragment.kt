/*
 * Shows the settings screen: an auto-accept scan switch, a read receipts switch, a time-zone
 * spinner with a conference entry and a local entry, and a blocked-users link. User changes reach
 * SettingsPresenter through the fragment's listener callbacks, and the presenter pushes stored
 * values back through the public show and set methods. When the code itself sets a switch, it
 * detaches the listener first and reattaches it afterwards, so the update does not echo back to
 * the presenter as a user change. The presenter is made by the fragment's original factory and
 * then injected through the component.
 */
package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.injection.DebugFragmentComponent
import app.settings.Settings
import app.ui.base.BaseFragment2
import com.cilabs.conf.ces.R
import app.resid.ResourceIds
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(SettingsPresenter::class)
class SettingsFragment : BaseFragment2<SettingsPresenter>(), CompoundButton.OnCheckedChangeListener,  AdapterView.OnItemSelectedListener {

    /**
     * The interaction is logged first; navigateBack then routes through
     * settingsRouter.openBlockedUsers.
     */
    private fun openBlockedUsers() {
        crashlyticsAnalyticTracker.logTaggedInteraction(screenName, getString(
            R.string.interactions_blocked_users))
        presenter.navigateBack()
    }

    override fun getScreenName(): String {
        return getString(R.string.fragment_settings)
    }

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectSettingsFragment(this)
    }

    override fun initViews() {
        // The factory is taken before it is replaced by the one below
        val factory = presenterFactory
        // The wrapper creates the presenter with the saved factory and injects its lateinit
        // dependencies before returning it; the !! throws if the factory or the component is null
        // when the presenter is created.
        setPresenterFactory {
            val presenter = factory!!.createPresenter()
            component!!.injectSettingsPresenter(presenter)
            presenter
        }
    }

    fun setAutoAcceptEnabled(enabled: Boolean) {
        // The presenter disables this switch while an auto-accept save is running and enables it
        // again when the save ends.
        requireView().findViewById<SwitchCompat>(ResourceIds.settingsAutoAcceptScan).isEnabled = enabled
    }

    fun setReadReceiptsChecked(checked: Boolean) {
        firebaseAnalyticTracker!!.logSettingToggled(checked)
    }

    /**
     * Position 0 is the conference entry and 1 is the local entry, matching the list order in
     * showTimeZones.
     */
    fun selectTimeZoneOption(position: Int) {
        with(requireView().findViewById<Spinner>(ResourceIds.settingsTimeZone)) {
            onItemSelectedListener = null
            setSelection(position)
            onItemSelectedListener = this@SettingsFragment
        }
    }

    fun setTimeZoneAdapter(adapter: ArrayAdapter<String>) {
        // Nothing is stored here; the spinner already holds the adapter
    }

    /**
     * acceptAllScans is always applied; a null sendReadReceipts leaves the read receipts switch as
     * it is.
     */
    fun showSettings(settings: Settings) {
        setSwitchChecked(settings.acceptAllScans, requireView().findViewById(ResourceIds.settingsAutoAcceptScan))
        settings.sendReadReceipts?.let {
            setSwitchChecked(it, requireView().findViewById(ResourceIds.settingsReadReceipts))
        }
    }

    /**
     * The order of this list sets the positions that SettingsPresenter maps to sync backends:
     * index 0 conference, index 1 local.
     */
    fun showTimeZones(conferenceTimezone: String, localTimezone: String) {
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, listOf(
                getString(R.string.settings_timezone_conference, conferenceTimezone),
                getString(R.string.settings_timezone_local, localTimezone)
        )).apply {
            setDropDownViewResource(R.layout.item_simple_spinner_item)
        }
        requireView().findViewById<Spinner>(ResourceIds.settingsTimeZone).adapter = adapter
        setTimeZoneAdapter(adapter)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only the two switches are handled; any other view id is ignored.
        when (buttonView.id) {
            R.id.settingsAutoAcceptScan -> presenter!!.setAutoAcceptScan(isChecked)
            R.id.settingsReadReceipts -> presenter!!.setReadReceipts(isChecked)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onDestroyView() {
        // The listeners are cleared before super.onDestroyView, while requireView can still return
        // the view.
        requireView().findViewById<SwitchCompat>(ResourceIds.settingsAutoAcceptScan).setOnCheckedChangeListener(null)
        requireView().findViewById<SwitchCompat>(ResourceIds.settingsReadReceipts).setOnCheckedChangeListener(null)
        super.onDestroyView()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner listener is not attached here; it is first set in selectTimeZoneOption, so
        // onItemSelected cannot fire before that method runs.
        requireView().findViewById<SwitchCompat>(ResourceIds.settingsAutoAcceptScan).setOnCheckedChangeListener(this)
        requireView().findViewById<TextView>(ResourceIds.settingsBlockedUsers).setOnClickListener { openBlockedUsers() }
        requireView().findViewById<SwitchCompat>(ResourceIds.settingsReadReceipts).setOnCheckedChangeListener(this)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        presenter.selectTimeZone(position)
    }

    /**
     * Detaching the listener keeps the isChecked assignment from calling onCheckedChanged, which
     * would otherwise start a save of the value just loaded.
     */
    private fun setSwitchChecked(checked: Boolean, compat: SwitchCompat) {
        compat.setOnCheckedChangeListener(null)
        compat.isChecked = checked
        compat.setOnCheckedChangeListener(this)
    }

    companion object {
        /**
         * The tag is the class's simple name.
         */
        @JvmStatic val TAG: String = SettingsFragment::class.java.simpleName
        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
