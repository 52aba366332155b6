/*
 * Chooses which block dialog to show: it loads the attendance for the given key, looks up its
 * person's block status, and yields an unblock dialog when a ChatBlock exists or a block dialog
 * otherwise, delivered on the Android main thread.
 */
package com.sylebex.features.chat.usecase.block

import app.chat3.ChatBlock
import app.usecase.UseCase
import attendance.model.Attendance
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import repository2.ConnectionRepository

class ToggleBlockStatusUseCase(
        private val attendanceProviderContract: ConnectionRepository,
        private val chatBlockProviderContract: ChatBlockProviderContract
) : UseCase<String, ToggleBlockStatusUseCase.ToggleBlockStatusResult> {

    /**
     * Sealed so callers can handle both dialogs exhaustively; each variant carries the loaded
     * attendance.
     */
    sealed class ToggleBlockStatusResult {
        data class ShowUnblockDialog(val chatBlock: ChatBlock, val attendee: Attendance): ToggleBlockStatusResult()
        data class ShowBlockDialog(val attendee: Attendance): ToggleBlockStatusResult()
    }

    override fun execute(param: String): Single<out ToggleBlockStatusResult> {
        return attendanceProviderContract.get(param)
                .flatMap { attendance ->
                    chatBlockProviderContract.getPersonBlockStatus(attendance.person?.id!!)
                            .map { chatBlockOptional -> Pair(attendance, chatBlockOptional) }
                            .take(1)
                }
                .map { (attendance, chatBlockOptional) ->
                    chatBlockOptional
                            .get()
                            ?.let { ToggleBlockStatusResult.ShowUnblockDialog(it, attendance) }
                            ?: ToggleBlockStatusResult.ShowBlockDialog(attendee = attendance)
                }
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
    }

}
