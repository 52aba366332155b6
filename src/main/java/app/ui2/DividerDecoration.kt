package app.ui2

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The list divider the screens add between rows: RecyclerView's own, drawn with the drawable they set. */
class DividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
