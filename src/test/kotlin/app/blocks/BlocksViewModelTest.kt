package app.blocks

import android.app.Application
import android.os.Looper
import app.account.fake
import app.chat3.ChatBlock
import attendance.model.Attendance
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import com.sylebex.domain.chat.block.usecase.GetAllBlockAttendancesUseCase
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository2.ConnectionRepository

/** Job 15: the blocked users screen lists the attendances behind my chat blocks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlocksViewModelTest {

    private fun attendance(id: String) = Attendance(id, 0, emptyList(), emptyList(), null, false, null, null, null, 0,
        emptyList(), true, null, emptyList(), emptyList(), emptyList())

    @Test
    fun listsTheBlockedAttendances() {
        val blocks = fake<ChatBlockProviderContract>("getAll" to {
            Observable.just(listOf(ChatBlock("b1", "att-bob"), ChatBlock("b2", "att-eve")))
        })
        val asked = mutableListOf<List<String>>()
        @Suppress("UNCHECKED_CAST")
        val attendances = fake<ConnectionRepository>("getAll" to { args ->
            val ids = args[0] as List<String>
            asked += ids
            Observable.just(ids.map(::attendance))
        })
        val model = BlocksViewModel(GetAllBlockAttendancesUseCase(attendances, blocks))

        model.loadBlocks()
        repeat(100) { if (model.blocks.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(listOf(listOf("att-bob", "att-eve")), asked)
        val shown = model.blocks.value as BlocksViewModel.BlocksState.ShowBlockedAttendances
        assertEquals(listOf("att-bob", "att-eve"), shown.attendances.map { it.id })
    }
}
