/*
 * Shows a selectable list of content themes for one TopicType and reports the outcome to a
 * ConferenceTopicsListener, either as an onboarding step or as a standalone screen. After attach,
 * the fragment hands ContentThemesViewModel the topic type. The view model answers with UiState
 * for the header, footer and warning texts, and with Event2 values that fill the list, show limit
 * warnings, toggle the continue control and report saving. While the fragment is resumed,
 * selection count changes from ContentThemeAdapter go to the view model. Submitting, by the button
 * or by onContinue, sends the adapter's selected items to the view model.
 */
package app.contentthemes

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.conference.ui.ContentThemeUiModel
import app.ui2.DividerDecoration
import adapter.DelegateAdapter
import ui.selection.ContentThemeAdapter
import com.cilabs.conf.ces.R
import app.listing.ListingIntent as TopicType
import app.ui.binding2.SessionDetailsBinding as FragmentConferenceTopicsBinding
import com.sylebex.view.ButtonWithLoaderView
import ui.selection.selectedItems
import onboarding.BaseOnboardingFragment
import onboarding.OnboardingItem
import util.viewBinding

class ConferenceTopicsFragment(override val layoutResId: Int = R.layout.fragment_conference_topics) : BaseOnboardingFragment() {

    companion object {

        /**
         * Stores the mode flag and topic type in arguments. topicType reads the type back lazily,
         * so a fragment built without this factory fails the first time topicType is read.
         */
        fun newInstance(isOnboardingFlow: Boolean, topicType: TopicType): ConferenceTopicsFragment =
            ConferenceTopicsFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean("is_onboarding_flow", isOnboardingFlow)
                    putSerializable(
                        "TOPIC_TYPE",
                        topicType,
                    )
                }
            }
    }

    /**
     * Formats the enum name of the topic type into the screen name, so it also needs the arguments
     * from newInstance.
     */
    override val screenName: String
        get() = getString(R.string.fragment_conference_topics, topicType.name)
    /**
     * Set in onAttach and cleared in onDetach. The safe calls below drop any event that arrives
     * while it is null.
     */
    private var topicsListener: ConferenceTopicsListener? = null
    override val binding: FragmentConferenceTopicsBinding by viewBinding(FragmentConferenceTopicsBinding::bind)
    private val selectionButton: ButtonWithLoaderView by lazy { binding.commonCtaButton.ctaButton.button }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val toolbar: Toolbar by lazy { binding.toolbar }
    private val warningText: TextView by lazy { binding.warningText }
    private val footerText: TextView by lazy { binding.descriptionText }
    private val headerText: TextView by lazy { binding.titleText }
    /**
     * This single ContentThemeAdapter renders the rows inside DelegateAdapter and also supplies
     * the selected-count stream and selectedCount.
     */
    private val topicStore by lazy {
        ContentThemeAdapter()
    }
    private val adapter: DelegateAdapter<ContentThemeUiModel> = DelegateAdapter(topicStore)
    /**
     * A null argument bundle or a missing key makes this cast throw on first access.
     */
    private val topicType: TopicType by lazy {
        arguments?.getSerializable(
            "TOPIC_TYPE",
        ) as TopicType
    }
    private val viewModel: ContentThemesViewModel by viewModels()

    /**
     * Observes with the fragment itself as lifecycle owner, then gives the view model the topic
     * type read from arguments.
     */
    override fun onPostAttach() {
        viewModel.uiState.observe(this, Observer<ContentThemesViewModel.UiState> { uiState ->
            bindState(uiState)
        })
        viewModel.eventsLiveData.observe(this, Observer<ContentThemesViewModel.Event2> { event -> handleEvent(event) })
        viewModel.setTopicType(topicType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefer the parent fragment as listener, otherwise the hosting activity must implement it
        topicsListener = if (parentFragment is ConferenceTopicsListener) {
            parentFragment as ConferenceTopicsListener?
        } else {
            // The cast is caught only to rethrow it with a message that names the interface the
            // activity must implement.
            try {
                lifecycleActivity as ConferenceTopicsListener
            } catch (exception: ClassCastException) {
                throw ClassCastException(
                    lifecycleActivity.toString() + " must implement ${ConferenceTopicsListener::class.java.simpleName}",
                )
            }
        }
    }

    override fun onDetach() {
        topicsListener = null
        super.onDetach()
    }

    override fun onPause() {
        // The count subscription lives only from onResume to onPause. Clearing it here stops count
        // updates while paused, and each resume adds a fresh subscription.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(
            topicStore.observeSelectedCount().subscribe { onCounterChanged(it) },
        )
        // In onboarding mode the label is also requested at once from the adapter's current count,
        // not only on later count changes.
        if (isOnboardingFlow) {
            viewModel.updateSelectionLabel(topicStore.selectedCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        toolbar.isGone = isOnboardingFlow
    }

    /**
     * Submits the same selection the standalone button would, for the onboarding flow.
     */
    override fun onContinue() {
        viewModel.submitSelection(adapter.selectedItems().toList())
    }

    private fun setupViews() {
        // The local button and toolbar are shown only in standalone mode. In onboarding, the host
        // moves on through onContinue instead.
        selectionButton.isGone = isOnboardingFlow
        selectionButton.setOnClickListener {
            viewModel.submitSelection(adapter.selectedItems().toList())
        }
        toolbar.setNavigationOnClickListener(::onNavigationClick)
        recyclerView.apply {
            adapter = this@ConferenceTopicsFragment.adapter
            setHasFixedSize(true)
            // The divider skips one leading item. The drawable is applied only when the resource
            // resolves to a non-null value.
            addItemDecoration(
                DividerDecoration(
                    context = context,
                    skipHeaderCount = 1,
                ).apply {
                    ContextCompat.getDrawable(context, R.drawable.conference_topics_divider)?.let(
                        this::setDrawable,
                    )
                },
            )
        }
    }

    private fun onNavigationClick(v: View) {
        topicsListener?.onBackPressed2()
    }

    /**
     * The texts come from state, but the toolbar title is the same fixed string for every topic
     * type.
     */
    private fun bindState(state: ContentThemesViewModel.UiState) {
        toolbar.title = getString(R.string.conference_topics_title)
        warningText.text = state.warning
        headerText.text = state.title
        footerText.text = state.description
    }

    /**
     * Saving and load failures go to topicsListener. Validation results change the warning text
     * and the enabled state of the continue control.
     */
    private fun handleEvent(event: ContentThemesViewModel.Event2) {
        when (event) {
            is ContentThemesViewModel.Event2.ContentThemesLoaded -> {
                submitTopics(event.items)
            }

            is ContentThemesViewModel.Event2.LoadFailed -> topicsListener?.onError(event.error)
            is ContentThemesViewModel.Event2.SelectionAboveMaximum -> showMaxWarning(event.count)
            is ContentThemesViewModel.Event2.SelectionLabel -> applySelection(
                event.text,
                event.enabled,
            )

            ContentThemesViewModel.Event2.SelectionValid -> showHiddenWarning()
            is ContentThemesViewModel.Event2.SelectionBelowMinimum -> showMinWarning(event.count)
            ContentThemesViewModel.Event2.SavedOffering -> topicsListener?.onSelectionSaved()
            ContentThemesViewModel.Event2.SavedSeeking -> topicsListener?.onSkipped()
        }
    }

    /**
     * Replaces the whole list in the order clear, add, refresh, so a repeated load event shows no
     * duplicated rows.
     */
    private fun submitTopics(
        list: List<ContentThemeUiModel>,
    ) {
        adapter.clear()
        adapter.addItems(list)
        adapter.refresh()
    }

    /**
     * Gives the onboarding step each topic type reports: OFFERING becomes SkillsItem and SEEKING
     * becomes InterestsItem.
     */
    private val TopicType.kind: OnboardingItem
        get() = when (this) {
            TopicType.OFFERING -> OnboardingItem.SkillsItem
            TopicType.SEEKING -> OnboardingItem.InterestsItem
        }

    /**
     * In onboarding, the enabled flag and the text go to the base listener as step state and
     * error. In standalone mode only the enabled flag is used and the text is dropped.
     */
    private fun applySelection(text: String, enabled: Boolean) {
        if (isOnboardingFlow) {
            listener?.onStepSelected(enabled, topicType.kind)
            listener?.showError(text)
        } else {
            selectionButton.isEnabled = enabled
        }
    }

    /**
     * The message is filled with the count, for example 5 gives the max string formatted with 5.
     * It is visible only in standalone mode, and the continue control is disabled in both modes.
     */
    private fun showMaxWarning(count: Int) {
        warningText.text = getString(R.string.conference_topics_select_max, count)
        warningText.isVisible = isOnboardingFlow.not()
        setButtonsEnabled(false)
    }

    /**
     * Sends enabled state either to the onboarding step through listener or to the local button,
     * based on the mode.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        if (isOnboardingFlow) {
            listener?.onStepSelected(enabled, topicType.kind)
        } else {
            selectionButton.isEnabled = enabled
        }
    }

    private fun showMinWarning(count: Int) {
        warningText.text = getString(R.string.conference_topics_select_min, count)
        warningText.isVisible = isOnboardingFlow.not()
        setButtonsEnabled(false)
    }

    /**
     * A valid selection hides the warning and re-enables continuing in both modes.
     */
    private fun showHiddenWarning() {
        warningText.isVisible = false
        setButtonsEnabled(true)
    }

    /**
     * Each count change goes to the view model twice: first for validation, then for the label
     * text.
     */
    private fun onCounterChanged(it: Int) {
        viewModel.onSelectionCountChanged(it)
        viewModel.updateSelectionLabel(it)
    }

}
