/*
 * Shows a list of stages as RecyclerView cards, each with an icon text and a name, and reports
 * taps through a PublishRelay supplied by the owner. Stages arrive only through submitStages,
 * which replaces the whole list and redraws it. A custom stage with inverted colours gets the dark
 * layout and white text, and every other stage gets the light layout. getStageType returns each
 * position's StageWidth and falls back to THIRD for stages that are not custom.
 */
package app.di.subcomponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.schedule6.CustomStage
import app.schedule6.Stage
import app.schedule6.StageWidth
import com.cilabs.conf.ces.R
import com.jakewharton.rxrelay2.PublishRelay

class ScheduleStageAdapter(private val stageClickRelay: PublishRelay<Stage>) : RecyclerView.Adapter<ScheduleItemViewHolder>() {

    companion object {
        private const val DARK_VIEW_TYPE = 1
    }

    private var stages: List<Stage> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // View type 1 selects the dark layout; 0, or any other value, selects the light one.
        val layoutRes = when (viewType) {
            DARK_VIEW_TYPE -> R.layout.stage_view_dark
            else -> R.layout.stage_view_light
        }

        return ScheduleItemViewHolder(layoutInflater.inflate(layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: ScheduleItemViewHolder, position: Int) {

        val stage = stages[position]

        bindStageName(stage, holder)
        holder.stageNameView.text = stage.name

        // A tap pushes the stage bound at this moment into stageClickRelay for its subscribers.
        holder.itemView.setOnClickListener { onStageClick(this, stage, it) }

        bindStageColors(stage, holder)
    }

    override fun getItemCount(): Int = stages.size

    override fun getItemViewType(position: Int): Int {

        val stage = stages[position]

        // Example: a CustomStage with isInvertedColors true gives type 1; one with it false, or
        // any stage that is not a CustomStage, gives 0.
        return when (stage) {
            is CustomStage -> if (stage.isInvertedColors) DARK_VIEW_TYPE else 0
            else -> 0
        }
    }

    fun submitStages(stages: List<Stage>) {
        this.stages = stages
        notifyDataSetChanged()
    }

    private fun bindStageColors(stage: Stage, holder: ScheduleItemViewHolder) {
        val context = holder.itemView.context
        // Text starts as primary and turns white on dark cards. That colour is used only when
        // stage.isCustom is true; otherwise both texts get primary_disabled, whatever the view
        // type.
        var textColor = ContextCompat.getColor(context, R.color.primary)
        val disabledTextColor = ContextCompat.getColor(context, R.color.primary_disabled)

        if (holder.itemViewType == DARK_VIEW_TYPE) {
            textColor = ContextCompat.getColor(context, R.color.white)
        }

        if (stage.isCustom) {
            holder.textView.setTextColor(textColor)
            holder.stageNameView.setTextColor(textColor)
        } else {
            holder.textView.setTextColor(disabledTextColor)
            holder.stageNameView.setTextColor(disabledTextColor)
        }
    }

    private fun bindStageName(stage: Stage, holder: ScheduleItemViewHolder) {
        holder.textView.isVisible = true
        holder.userImageView.isVisible = false
        // The icon text is trimmed; a null iconChar leaves the text view empty but still visible.
        holder.textView.text = stage.iconChar?.trim()
    }

    private fun onStageClick(adapter: ScheduleStageAdapter,
                             stage: Stage,
                             view: View) {

        adapter.stageClickRelay.accept(stage)
    }

    fun getStageType(position: Int): StageWidth {
        val stage = stages[position]
        return when (stage) {
            is CustomStage -> stage.widthType
            else -> StageWidth.THIRD
        }
    }
}
