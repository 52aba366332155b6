/*
 * Shows the signed-in user's QR code together with their avatar, name, subtitle and public role.
 * After attach, the fragment observes the view model's two streams: a `ShowUserInfo` event fills
 * the profile views and displays the QR bitmap, and a `ClearQrCode` action hides the QR image. The
 * view-binding properties are lazy, so they must be read only once the view exists.
 */
package qrcode

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.model.user.User
import app.ui.base.BaseViewFragment
import app.ui.model.PublicRoleType
import com.cilabs.conf.ces.R
import com.sylebex.data.getRotatedBackground
import app.ui.binding2.MyQrCodeBinding as FragmentMyQrCodeBinding
import util.viewBinding
import java.util.Locale
import javax.inject.Inject

class MyQrCodeFragment : BaseViewFragment() {

    /**** DI Properties ****/

    @Inject lateinit var imageLoader: ImageLoader

    override val screenName: String get() = getString(R.string.fragment_my_qr_code)

    override val layoutResId: Int get() = R.layout.fragment_my_qr_code

    private val viewModel: QrCodeViewModel by viewModels()

    override val binding by viewBinding(FragmentMyQrCodeBinding::bind)

    private val avatarView by lazy { binding.qrCodeAvatar }

    private val subtitleView by lazy { binding.qrCodeDesc }

    private val nameView by lazy { binding.qrCodeFullName }

    private val qrImageView by lazy { binding.qrCodeImage }

    private val roleView by lazy { binding.qrCodePublicRole }

    private val scrollView by lazy { binding.scrollView }


    /**
     * Inflates without attaching to the container. The `viewBinding` delegate then binds to this
     * root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutResId, container, false)


    override fun onPostAttach() {
        // Uses the fragment itself as the lifecycle owner, so both observers are removed when the
        // fragment is destroyed.
        viewModel.actions.observe(this) { action ->
            handleAction(action)
        }
        viewModel.userInfo.observe(this) { event ->
            handleEvent(event)
        }
    }

    private fun handleAction(action: QrCodeViewModel.ViewAction) {
        when (action) {
            QrCodeViewModel.ViewAction.ClearQrCode -> {
                hideQrCode()
            }
        }
    }

    private fun handleEvent(event: QrCodeViewModel.ViewEvent) {
        when (event) {
            is QrCodeViewModel.ViewEvent.ShowUserInfo -> {
                showUserInfo(event.user, event.qrCode)
            }
        }
    }

    /**
     * A null role leaves `roleView` and the scroll background as they were. Otherwise, for
     * example, a role named `speaker` is shown as `SPEAKER` in the default locale, and the
     * background comes from the role.
     */
    private fun bindUserRole(role: PublicRoleType?) {
        role?.let {
            roleView.visibility = View.VISIBLE
            roleView.text = it.name.uppercase(Locale.getDefault())
            scrollView.background = AppCompatResources.getDrawable(requireContext(), it.getRotatedBackground())
        }
    }

    private fun hideQrCode() {
        qrImageView.visibility = View.GONE
    }

    private fun showUserInfo(user: User, bitmap: Bitmap) {
        // If `person` is null, only the QR image is updated and the profile fields keep their
        // previous content.
        user.person?.let { person ->
            val placeHolderResId = R.drawable.user_image_placeholder_white
            // The same placeholder is used while loading and when loading fails.
            val options = ImageLoaderOptions.Builder()
                    .setPlaceholder(placeHolderResId)
                    .setError(placeHolderResId)
                    .disableAnimate()
                    .build()
            imageLoader.loadInFragment(this@MyQrCodeFragment, person.avatarUrl, avatarView, options)

            nameView.text = person.fullName
            subtitleView.text = person.titleAtCompany
            bindUserRole(user.publicRole?.type)
        }
        // Makes the image visible again in case an earlier `ClearQrCode` hid it.
        qrImageView.visibility = View.VISIBLE
        qrImageView.setImageBitmap(bitmap)
    }

    companion object {
        fun newInstance(): MyQrCodeFragment {
            return MyQrCodeFragment()
        }
    }
}
