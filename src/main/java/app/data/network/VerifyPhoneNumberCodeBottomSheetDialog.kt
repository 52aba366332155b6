/*
 * Collects a four-digit SMS code in four EditTexts and passes it to PhoneVerificationViewModel.
 * injectDependencies subscribes to the view model's LiveData and submits the number from the
 * arguments. Text events from all boxes merge into one published stream. That stream moves focus
 * forward and, whenever every box holds text, sends the joined code. An SMS delivered as an
 * activity result is searched for four digits, which are written into the boxes and so feed the
 * same stream. View states toggle the loader, resend and skip controls and report outcomes to a
 * ParentListener fragment.
 */
package app.data.network

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import app.filter.FullHeightBottomSheetDialog
import app.ui.base.BaseBottomSheetFragment
import com.cilabs.conf.ces.R
import app.ui.binding2.VerifyPhoneNumberCodeBinding as FragmentVerifyPhoneNumberBottomSheetBinding
import com.sylebex.view.ButtonWithLoaderView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.observables.ConnectableObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import util.viewBinding
import java.util.regex.Pattern
import javax.inject.Inject

class VerifyPhoneNumberCodeBottomSheetDialog : BaseBottomSheetFragment() {

    override val binding by viewBinding(BindingFactory)

    companion object {
        private const val ARGS_PHONE_NUMBER = "args:phone_number"
        // Only a RESULT_OK reply carrying this request code is read in onActivityResult; all other
        // results are ignored.
        private const val AUTO_FILL_CODE_REQUEST_CODE = 12

        // Unanchored, so find() returns the first four consecutive digits anywhere: "Your code is
        // 4821" gives "4821", and "123456" gives "1234".
        private val codePattern = Pattern.compile("([0-9]{4})")

        val TAG: String = VerifyPhoneNumberCodeBottomSheetDialog::class.java.simpleName

        fun getTag() = TAG

        // Arguments survive fragment recreation, so phoneNumber can still read the number
        // afterwards.
        fun newInstance(phoneNumber: String): VerifyPhoneNumberCodeBottomSheetDialog {
            return VerifyPhoneNumberCodeBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_PHONE_NUMBER, phoneNumber)
                }
            }
        }
    }

    private val phoneNumber: String? by lazy {
        arguments?.getString(ARGS_PHONE_NUMBER)
    }

    private val viewModel: PhoneVerificationViewModel by viewModels()

    private val codeTitleView: TextView by lazy { binding.descriptionView }
    private val resendCodeButton: ButtonWithLoaderView by lazy { binding.resendButton }
    private val codeLoader: ContentLoadingProgressBar by lazy { binding.loaderView }
    private val skipAction: TextView by lazy { binding.skipButton }
    private val skipActionLabel: TextView by lazy { binding.skipLabel }
    private val digit1View by lazy { binding.codeDigit1 }
    private val digit2View by lazy { binding.codeDigit2 }
    private val digit3View by lazy { binding.codeDigit3 }
    private val digit4View by lazy { binding.codeDigit4 }

    /**
     * Must be injected before onCreate, which calls start on it.
     */
    @Inject
    lateinit var smsRetrieverService: SmsRetrieverService

    /**
     * Boxes in digit order, index 0 first; built in setupViews and cleared in onDestroyView.
     */
    private lateinit var digitsEditTexts: ArrayList<EditText>
    private lateinit var afterTextChangeEvents: ConnectableObservable<TextViewAfterTextChangeEvent>

    /**
     * Starts already disposed, so disposing it is harmless before the first connect; replaced by
     * the handle connect() returns.
     */
    private var codeConnection: Disposable = Disposables.disposed()

    /**
     * Holds the submission subscription; clear() disposes its contents but leaves the container
     * usable for the next view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullHeightBottomSheetDialog(requireContext(), theme)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_verify_phone_number_bottom_sheet
    }

    /**
     * Observes with the fragment as lifecycle owner: uiEvent goes to handleViewState and
     * numberState to handleEvent, then the possibly null number is submitted.
     */
    override fun injectDependencies() {
        viewModel.uiEvent.observe(this, this::handleViewState)
        viewModel.numberState.observe(this, this::handleEvent)
        viewModel.submitPhoneNumber(phoneNumber)
    }

    /**
     * A missing intent or extra becomes an empty string, which matches no code and leaves the
     * boxes untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTO_FILL_CODE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            handleSmsMessage(message.orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        smsRetrieverService.start(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_verify_phone_number_bottom_sheet, container, false)
    }

    /**
     * Disposes the subscription and the shared connection before emptying the list, so no late
     * text event reaches the old views.
     */
    override fun onDestroyView() {
        disposables.clear()

        codeConnection.dispose()

        digitsEditTexts.clear()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureBottomSheet()
        setupViews()
    }

    private fun setupViews() {
        digitsEditTexts = arrayListOf(digit1View, digit2View, digit3View, digit4View)
        // Must run before subscribeToDigitChanges, which reads the lateinit stream this assigns.
        setupDigitObservables()
        subscribeToDigitChanges()

        resendCodeButton.setOnClickListener {
            viewModel.sendPhoneNumberForVerification()
        }

        skipAction.setOnClickListener {
            onSkipClick(it)
        }
    }

    /**
     * Maps each box to its after-text-change stream and merges them. The merged stream moves focus
     * on every event, keeps only events where all boxes have text, and is published so one
     * upstream serves all subscribers.
     */
    private fun setupDigitObservables() {
        afterTextChangeEvents = Observable.fromIterable(digitsEditTexts)
                .map(::toTextEvents)
                // collect the per-digit streams, then merge them into one
                .toList()
                .flatMapObservable(::mergeTextEvents)
                .doOnNext(::changeFocus2)
                .filter(::isCodeComplete)
                .publish()

        // Connecting here starts the upstream before subscribeToDigitChanges subscribes; a
        // published stream does not replay events sent before a subscriber arrives.
        codeConnection = afterTextChangeEvents.connect()
    }

    private fun toTextEvents(view: EditText) = RxTextView.afterTextChangeEvents(view)

    private fun mergeTextEvents(sources: List<Observable<TextViewAfterTextChangeEvent>>): ObservableSource<out TextViewAfterTextChangeEvent>? {
        return Observable.merge(sources)
    }

    private fun changeFocus2(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent) {
        moveFocus(textViewAfterTextChangeEvent)
    }

    /**
     * Ignores the event and checks every box, so an edit in any box can complete the code.
     */
    private fun isCodeComplete(it: TextViewAfterTextChangeEvent): Boolean {
        return areDigitsFilled2()
    }

    private fun subscribeToDigitChanges() {
        // The code is submitted each time an edit leaves all four boxes filled.
        disposables.add(
                afterTextChangeEvents
                        .subscribe(::notifyCodeChanged)
        )
    }

    /**
     * Reads the boxes, not the event: boxes holding 4, 8, 2, 1 send "4821".
     */
    private fun notifyCodeChanged(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent) {
        viewModel.verifySmsCode(getEnteredCode())
    }

    private fun onSkipClick(view: View) {
        viewModel.onResendCodeClicked()
    }

    /**
     * HideLoading only restores the controls; ShowVerified and ResendCode both lead to
     * notifyAbandoned, and only ShowCodeVerificationError reports through onCodeVerified with its
     * error.
     */
    private fun handleViewState(viewState: PhoneVerificationViewModel.ViewState) {
        when (viewState) {
            PhoneVerificationViewModel.ViewState.ShowLoading -> showLoading()
            PhoneVerificationViewModel.ViewState.HideLoading -> showResendState()
            is PhoneVerificationViewModel.ViewState.ShowCodeVerificationError -> onCodeVerified(viewState.error)
            PhoneVerificationViewModel.ViewState.ShowVerified -> notifyAbandoned()
            PhoneVerificationViewModel.ViewState.ResendCode -> notifyAbandoned()
            PhoneVerificationViewModel.ViewState.ShowSkip -> showSkipAction()
            PhoneVerificationViewModel.ViewState.ShowVerificationSent -> resetCodeInput()
        }
    }

    private fun handleEvent(state: PhoneVerificationViewModel.PhoneNumberState) {
        if (state is PhoneVerificationViewModel.PhoneNumberState.ShowNumberToVerify) {
            setTitleText(state.phoneNumber)
        }
    }

    /**
     * Clearing fires a text event per box, but empty boxes fail the completeness filter, so
     * nothing is submitted.
     */
    private fun resetCodeInput() {
        showResendState()
        setDigitsEnabled(true)
        clearDigits()
    }

    /**
     * fromIterable with forEach runs synchronously on the calling thread; moveFocus ignores the
     * empty-text events, so focus ends on the first box.
     */
    private fun clearDigits() {
        Observable.fromIterable(digitsEditTexts).forEach(::clearText)
        digitsEditTexts[0].requestFocus()
    }

    private fun clearText(text: EditText) {
        text.setText(null)
    }

    private fun showResendState() {
        codeLoader.visibility = View.GONE
        codeLoader.hide()

        resendCodeButton.visibility = View.VISIBLE

        setDigitsEnabled(true)
    }

    private fun showLoading() {
        resendCodeButton.visibility = View.INVISIBLE

        codeLoader.visibility = View.VISIBLE
        codeLoader.show()

        setDigitsEnabled(false)
    }

    private fun notifyAbandoned() {
        showResendState()

        findParentListener()?.onCodeFlowAbandoned()
    }

    private fun onCodeVerified(error: PhoneVerificationViewModel.VerifyError) {
        showResendState()

        findParentListener()?.onCodeVerified(error)
    }

    private fun showSkipAction() {
        skipAction.visibility = View.VISIBLE
        skipActionLabel.visibility = View.VISIBLE
        skipActionLabel.text = getString(R.string.verify_phone_number_skip_action_title)
    }

    private fun setTitleText(text: String) {
        codeTitleView.text = text
    }

    private fun areDigitsFilled2(): Boolean =
            !digitsEditTexts.any { it.text.isEmpty() }

    /**
     * Empty text from a deletion or clear leaves focus alone. Text in box 1, 2 or 3 moves focus to
     * the next box; box 4 has no successor, so focus stays there.
     */
    private fun moveFocus(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent) {

        if (textViewAfterTextChangeEvent.view().text.toString().isEmpty()) {
            return
        }

        when (textViewAfterTextChangeEvent.view()) {
            digitsEditTexts[0] -> digitsEditTexts[1].requestFocus()
            digitsEditTexts[1] -> digitsEditTexts[2].requestFocus()
            digitsEditTexts[2] -> digitsEditTexts[3].requestFocus()
        }

    }

    /**
     * A null dialog skips the block, and the cast requires the dialog from onCreateDialog to be a
     * BottomSheetDialog.
     */
    private fun configureBottomSheet() {
        // Expand the bottom sheet fully and skip its collapsed state.
        dialog?.let { dialog ->
            (dialog as BottomSheetDialog).behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // Once expanded, hiding the sheet goes straight to hidden instead of stopping at
                // collapsed.
                skipCollapsed = true
            }
        }
    }

    private fun getEnteredCode(): String {
        return digitsEditTexts
                .fold(StringBuilder(digitsEditTexts.size)) { stringBuilder, editText ->
                    stringBuilder.append(editText.text.toString())
                }
                .toString()
    }

    /**
     * Only the first match is used; no match leaves the boxes unchanged.
     */
    private fun handleSmsMessage(message: String) {
        val matcher = codePattern.matcher(message)
        if (matcher.find()) {
            val code = matcher.group()

            fillDigits(code)
        }
    }

    /**
     * Writes one character per box only when the length matches the box count. Each write fires a
     * text event, so focus steps forward and the fourth write completes the code, which the stream
     * submits without typing.
     */
    private fun fillDigits(code: String) {
        if (code.length == digitsEditTexts.size) {
            var i = 0
            for (char in code) {
                digitsEditTexts[i++].setText("$char")
            }
        }
    }

    private fun setDigitsEnabled(enabled: Boolean) {
        digitsEditTexts.forEach { it.isEnabled = enabled }
    }

    private fun findParentListener(): ParentListener? {
        // Searches the manager this fragment was added to and returns the first fragment
        // implementing ParentListener, or null when none does.
        return parentFragmentManager.fragments
                .find { it is ParentListener } as ParentListener?
    }

    private object BindingFactory : (View) -> FragmentVerifyPhoneNumberBottomSheetBinding {
        override fun invoke(p1: View): FragmentVerifyPhoneNumberBottomSheetBinding = FragmentVerifyPhoneNumberBottomSheetBinding.bind(p1)
    }
}
