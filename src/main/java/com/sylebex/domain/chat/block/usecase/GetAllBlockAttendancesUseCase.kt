/*
 * Maps every chat block to its attendance id and loads those attendances, once for each block list
 * emitted.
 */
package com.sylebex.domain.chat.block.usecase

import attendance.model.Attendance
import app.chat3.ChatBlock
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import io.reactivex.Observable
import repository2.ConnectionRepository

class GetAllBlockAttendancesUseCase(
    private val attendanceProviderContract: ConnectionRepository,
    private val chatBlockProviderContract: ChatBlockProviderContract
) {
    /**
     * params is not read; an empty block list yields an empty id list.
     */
    fun execute(vararg params: Any): Observable<List<Attendance>> {
        return chatBlockProviderContract.getAll()
            .map { it.map(ChatBlock::attendanceId) }
            .flatMap { attendanceProviderContract.getAll(it) }
    }
}
