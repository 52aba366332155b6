/*
 * Builds the forgot-booking-reference view model on the real Retrofit authentication stack (Gson
 * converter, RxJava call adapter, a new OkHttpClient) and drives it with an e-mail. It then pumps
 * the main looper until the view model's events leave Loading. One case expects the server's 404
 * as an API error; the other expects EmptyEmail for an empty address.
 */
package app.account

import android.os.Looper
import app.analytics.FirebaseAnalyticTracker
import app.storage.StringStorage
import booking.forgot.ForgotBookingReferenceViewModel
import booking.forgot.ForgotBookingReferenceViewModel.UiEvent
import com.sylebex.data.authentication.AuthenticationDataSourceFactory
import com.sylebex.data.authentication.AuthenticationDataSourceProvider
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.network.InterceptorsModule
import com.sylebex.data.network.rest.RestNetworkModule
import login.ForgotBookingReferenceUseCase
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory
import testing.BackendTest

/**
 * Forgot booking reference, the error branches (the sent e-mail is `ForgotBookingReferenceScreenTest`'s): the forgot page's view model
 * reports the server's refusal of an unknown e-mail (POST forgot_booking_ref answers 404), and a missing e-mail
 * without a request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForgotBookingReferenceTest : BackendTest() {

    private fun viewModel(): ForgotBookingReferenceViewModel {
        val interceptors = InterceptorsModule()
        val rest = RestNetworkModule()
        // provideAuthRetrofit takes the interceptor, converter factory, call adapter factory and
        // client in that order; each view model gets its own client.
        val retrofit = rest.provideAuthRetrofit(interceptors.provideRestApiDynamicBaseUrlInterceptor(),
            GsonConverterFactory.create(), rest.provideRxJavaCallAdapterFactory(), OkHttpClient())
        // Token storage that always reads empty and drops every save, so nothing a request stores
        // carries into the next view model.
        val token = object : StringStorage {
            override fun get() = ""
            override fun save(value: String) = Unit
        }
        val auth = AuthenticationDataSourceProvider(AuthenticationDataSourceFactory(retrofit.create(AuthenticationApi::class.java), token))
        // The tracker fake answers only logScreenViewOpened; any other call on it fails the test
        // through fake's error.
        return ForgotBookingReferenceViewModel(ForgotBookingReferenceUseCase(auth),
            fake<FirebaseAnalyticTracker>("logScreenViewOpened" to { _ -> Unit }))
    }

    /** The last event the view model shows for [email], once it is no longer loading. */
    private fun ForgotBookingReferenceViewModel.outcomeFor(email: String): UiEvent {
        // Every event overwrites last, so after the loop it holds the newest one.
        var last: UiEvent? = null
        events.observeForever { last = it }
        requestReference(email)
        val deadline = System.currentTimeMillis() + 10_000
        // Loops while no event has come or the newest is still Loading, idling the main looper so
        // posted LiveData values get delivered. On reaching the 10-second deadline it returns
        // whatever was seen last, Loading included.
        while ((last == null || last == UiEvent.Loading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails with IllegalStateException if no event arrived at all.
        return checkNotNull(last)
    }

    @Test
    fun unknownEmailIsRefusedAndEmptyIsNotSent() {
        val refused = viewModel().outcomeFor("nobody@example.org")
        assertTrue(refused is UiEvent.ShowApiError)
        // The error event carries Retrofit's HttpException, whose code is the 404 the server
        // answered.
        assertEquals(404, ((refused as UiEvent.ShowApiError).throwable as HttpException).code())

        // A fresh view model is used so that events from the first request cannot be taken for
        // this outcome.
        assertEquals(UiEvent.EmptyEmail, viewModel().outcomeFor(""))
    }
}
