package app.rx.view

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

/** A view's clicks, as the filter sheet subscribes to its buttons. */
object ViewClicks {
    fun clicks(view: View?): Observable<Any> = RxView.clicks(view!!)
}
