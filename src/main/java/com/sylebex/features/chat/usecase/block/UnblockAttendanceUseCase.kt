/*
 * Unblocks a chat block, then refreshes its attendance and emits it from the connection
 * repository; the steps are subscribed in order on the io scheduler.
 */
package com.sylebex.features.chat.usecase.block

import app.chat3.ChatBlock
import attendance.model.Attendance
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import app.schedulers.Schedulers
import io.reactivex.Observable
import repository2.ConnectionRepository

class UnblockAttendanceUseCase(
        private val attendanceProviderContract: ConnectionRepository,
        private val chatBlockProviderContract: ChatBlockProviderContract
) {

    fun execute(vararg params: ChatBlock): Observable<out Attendance> {
        // Only the first ChatBlock is used; calling with none throws an index exception.
        val chatBlock = params[0]
        return chatBlockProviderContract.unblock(chatBlock)
                .andThen(attendanceProviderContract.refresh(chatBlock.attendanceId, true))
                .andThen(attendanceProviderContract.get(chatBlock.attendanceId))
                .subscribeOn(Schedulers.io())
    }

}
