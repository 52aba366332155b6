/*
 * Debug screen for trying device haptics in two ways. Five buttons each fire one
 * HapticFeedbackConstants value through their own view, and a vibrate button drives the system
 * Vibrator with settings taken from the controls. The seek bars and checkbox only write
 * vibrationDuration, vibrationAmplitude and hapticEnabled. vibrate() reads those fields at click
 * time, so the latest control values apply to the next press. All listeners are attached in
 * onViewCreated, after the layout exists.
 */
package com.sylebex.ui.feature.debug.hapticfeedback

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cilabs.conf.ces.R
import com.sylebex.view.ButtonWithLoaderView
import debug.BaseDebugFragment
import app.injection.DebugFragmentComponent
import javax.inject.Inject
import app.context2.DebugNavigator
import app.resid.ResourceIds

class DebugHapticFeedbackFragment : BaseDebugFragment() {

    @Inject
    lateinit var debugRouter: DebugNavigator

    /**
     * Vibration length in milliseconds; it stays 250 until the duration seek bar reports a change.
     */
    private var vibrationDuration = 250L
    /**
     * Used only while the checkbox is unchecked. -1 is the value of
     * VibrationEffect.DEFAULT_AMPLITUDE, so until the amplitude seek bar moves, the custom path
     * still vibrates at default strength.
     */
    private var vibrationAmplitude = -1
    // When set, vibrate() uses the default amplitude instead of vibrationAmplitude
    private var hapticEnabled = true

    override fun getScreenTitle(): String = getString(R.string.fragment_debug_haptic_feedback)

    override fun injectDependencies(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectDebugHapticFeedbackFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_debug_haptic_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupHapticButtons()
        setupSeekBars()

        val vibrateButton = requireView().findViewById<ButtonWithLoaderView>(ResourceIds.hapticFeedbackVibrateButton)
        vibrateButton.setOnClickListener { vibrate() }
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(ResourceIds.hapticFeedbackToolbar).setNavigationOnClickListener {
            debugRouter.navigateUp()
        }
    }

    private fun setupHapticButtons() {
        bindHapticClick(requireView().findViewById(ResourceIds.hapticFeedbackClockTickButton), HapticFeedbackConstants.CLOCK_TICK)
        bindHapticClick(requireView().findViewById(ResourceIds.hapticFeedbackLongPressButton), HapticFeedbackConstants.LONG_PRESS)
        bindHapticClick(requireView().findViewById(ResourceIds.hapticFeedbackKeyboardTapButton), HapticFeedbackConstants.KEYBOARD_TAP)
        bindHapticClick(requireView().findViewById(ResourceIds.hapticFeedbackContextClickButton), HapticFeedbackConstants.CONTEXT_CLICK)
        bindHapticClick(requireView().findViewById(ResourceIds.hapticFeedbackVirtualKeyButton), HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * Turning the view's own haptic flag on and passing FLAG_IGNORE_GLOBAL_SETTING means the
     * feedback is requested regardless of the view's flag or the global haptic setting.
     */
    private fun bindHapticClick(view: View, feedbackConstant: Int) {
        view.setOnClickListener {
            view.isHapticFeedbackEnabled = true
            view.performHapticFeedback(feedbackConstant, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        }
    }

    private fun setupSeekBars() {
        requireView().findViewById<SeekBar>(ResourceIds.vibrationDurationSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is zero-based, so adding 1 keeps the duration at least 1 ms: progress 0
                // gives 1 ms, progress 499 gives 500 ms.
                vibrationDuration = (progress + 1).toLong()
                requireView().findViewById<TextView>(ResourceIds.vibrationDurationText).text = "$vibrationDuration ms"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Disabled at start to match hapticEnabled = true; the checkbox listener below keeps it as
        // the inverse of the checked state.
        requireView().findViewById<SeekBar>(ResourceIds.vibrationAmplitudeSeekBar).isEnabled = false
        requireView().findViewById<SeekBar>(ResourceIds.vibrationAmplitudeSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Same +1 shift as the duration: progress 0 gives amplitude 1, so a non-negative
                // progress never produces 0.
                vibrationAmplitude = (progress + 1)
                requireView().findViewById<TextView>(ResourceIds.vibrationAmplitudeText).text = vibrationAmplitude.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Checked selects the default amplitude, so the seek bar is enabled only while unchecked,
        // when its value is actually used.
        requireView().findViewById<CheckBox>(ResourceIds.vibrationAmplitudeCheckBox).setOnCheckedChangeListener { _, isChecked ->
            hapticEnabled = isChecked
            requireView().findViewById<SeekBar>(ResourceIds.vibrationAmplitudeSeekBar).isEnabled = !isChecked
        }
    }

    private fun vibrate() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect and amplitude control exist only from API 26. Older devices get a plain
        // timed vibration, and both the checkbox and the amplitude value are ignored there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrationDuration, if (hapticEnabled) {
                VibrationEffect.DEFAULT_AMPLITUDE
            } else {
                vibrationAmplitude
            }))
        } else {
            vibrator.vibrate(vibrationDuration)
        }
    }

    companion object {
        private val TAG = DebugHapticFeedbackFragment::class.java.simpleName
    }
}
