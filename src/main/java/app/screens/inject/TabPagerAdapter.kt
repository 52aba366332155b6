/*
 * Supplies the ViewPager2 pages of a room screen, one per entry in tabs. getItemCount reports the
 * list size, and createFragment builds a new fragment for the RoomTab at that position. The when
 * has no else branch, so it counts on these three kinds being every RoomTab.
 */
package app.screens.inject

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.message.RoomQuestionsFragment
import roomchat.RoomChatFragment
import roominfo.RoomInfoFragment

class TabPagerAdapter(
    fragment: Fragment,
    private val tabs: List<RoomTab>
) : FragmentStateAdapter(fragment) {

    private fun createTabFragment(position: Int): Fragment {
        // The position must be below tabs.size; the pager only asks for positions under
        // getItemCount.
        val tab = tabs[position]
        return when (tab) {
            is RoomTab.RoomChatTab -> RoomChatFragment.newInstance(tab.roomChat, tab.roomId)
            is RoomTab.RoomInfoTab -> RoomInfoFragment.newInstance(tab.roomSource)
            is RoomTab.RoomQuestionsTab -> RoomQuestionsFragment.newInstance(tab.roomQuestions, tab.roomId)
        }
    }

    override fun createFragment(position: Int): Fragment = createTabFragment(position)

    override fun getItemCount() = tabs.size
}
