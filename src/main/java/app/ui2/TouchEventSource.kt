/*
 * Exposes a stream of touch events as an RxJava Flowable.
 */
package app.ui2

import android.view.MotionEvent

interface TouchEventSource {
  fun touchEvents(): io.reactivex.Flowable<MotionEvent>
}
