/*
 * Resets the stored video state by running the resetter use case with a Unit argument.
 */
package video

import app.base.ui.RxViewModel
import app.video.state.VideoStateResetter

class ResetVideoStateViewModel(
        private val resetVideoStateUseCase: VideoStateResetter
) : RxViewModel() {

    fun reset() {
        resetVideoStateUseCase.resetVideoState(Unit)
    }
}
