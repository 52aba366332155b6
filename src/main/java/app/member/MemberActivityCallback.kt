/*
 * Callback contract for showing a single member activity item.
 */
package app.member

import com.sylebex.features.chat.usecase.memberactivity.MemberActivity

interface MemberActivityCallback {
    fun showMember(memberActivity: MemberActivity)
}
