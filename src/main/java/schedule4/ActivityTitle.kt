/*
 * Schedule screen title as literal text or a string resource; null applies none.
 */
package schedule4

sealed class ActivityTitle {
    class TitleText(val text: String?) : ActivityTitle()
    class TitleResource(val resId: Int?) : ActivityTitle()
}
