package app.participants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.messages2.ChatUser
import com.cilabs.conf.ces.R
import com.sylebex.domain.chat.base.TypingUpdate

/**
 * The participants of a channel on its info screen: one row a member with the name and the job line. The row of
 * [currentPersonId] (the signed-in person) says so; a member who is typing shows it until the typing ends. A tap
 * on a row hands the member's attendance id to [onParticipantClick].
 */
class ParticipantsAdapter(
    private val currentPersonId: String,
    private val onParticipantClick: (String) -> Unit
) : ListAdapter<ChatUser, ParticipantsAdapter.ParticipantViewHolder>(DIFF) {

    /** A change to one row that needs no new list. */
    sealed class TypingPayload {
        data class Update(val typingUpdate: TypingUpdate) : TypingPayload()
    }

    /** The row of the member with this chat person id, or null when the member is not in the list. */
    fun positionOfMember(memberId: String): Int? =
        currentList.indexOfFirst { it.personId == memberId }.takeIf { it >= 0 }

    fun updateTyping(position: Int, payload: TypingPayload) = notifyItemChanged(position, payload)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ParticipantViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_participant, parent, false)
    )

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val user = getItem(position)
        holder.name.text = user.fullName
        holder.showDetails(user)
        holder.itemView.setOnClickListener { onParticipantClick(user.attendanceId) }
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int, payloads: MutableList<Any>) {
        val typing = payloads.filterIsInstance<TypingPayload.Update>().lastOrNull()
        if (typing == null) {
            onBindViewHolder(holder, position)
        } else if (typing.typingUpdate is TypingUpdate.Started) {
            holder.details.setText(R.string.chat_typing_one_on_one)
        } else {
            holder.showDetails(getItem(position))
        }
    }

    inner class ParticipantViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.participantName)
        val details: TextView = view.findViewById(R.id.participantDetails)

        fun showDetails(user: ChatUser) {
            details.text = if (user.personId == currentPersonId) {
                details.context.getString(R.string.chat_list_sender_you)
            } else {
                listOfNotNull(user.jobTitle, user.companyName).filter { it.isNotBlank() }.joinToString(", ")
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChatUser>() {
            override fun areItemsTheSame(oldItem: ChatUser, newItem: ChatUser) = oldItem.personId == newItem.personId
            override fun areContentsTheSame(oldItem: ChatUser, newItem: ChatUser) = oldItem == newItem
        }
    }
}
