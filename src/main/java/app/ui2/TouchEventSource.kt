package app.ui2

import android.view.MotionEvent

/**
 * Implementers expose their MotionEvents through touchEvents() for callers to consume.
 */
interface TouchEventSource {
  fun touchEvents(): e60.i_2<MotionEvent>
}
