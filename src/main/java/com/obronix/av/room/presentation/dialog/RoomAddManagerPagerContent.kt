/*
 * Renders one page of a three-page manager pager. Page 0 shows the guest list, page 1 the seat
 * list and page 2 the manager list. Each list gets an action that the room view model builds from
 * the user view model. Any other page index shows no list.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel

class RoomAddManagerPagerContent(
    val activity: CylaRaActivity.CylaRaViewModels,
    val roomViewModel: RoomViewModel,
    val userViewModel: UserViewModel,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        flags: Int
    ) {
        // Each list branch makes two composer.o calls with its own constants and two matching
        // composer.l calls. The else branch makes one of each, so the o and l calls always pair
        // up.
        when (page) {
            0 -> {
                composer.o(121237868)
                composer.o(-965918309)
                // The action is cached in the composition until one of the view models changes
                val changed = composer.G(roomViewModel) or composer.G(userViewModel)
                var guestAction = composer.E()
                // The action is rebuilt and handed to composer.y when changed is true or when
                // composer.E returns the Composer.Companion.b marker. Otherwise the value from
                // composer.E is reused.
                if (changed || guestAction === Composer.Companion.b) {
                    guestAction = roomViewModel.guestManagerAction(userViewModel)
                    composer.y(guestAction)
                }
                composer.l()
                // The stored value is untyped, so it is cast back to the two-argument function the
                // list expects.
                CylaRaDialogContent.GuestUserList(
                    activity = activity,
                    dialogAction = guestAction as Function2<*, *, *>,
                    composer, 0
                )
                composer.l()
            }

            1 -> {
                composer.o(121762574)
                composer.o(-965901445)
                val changed = composer.G(roomViewModel) or composer.G(userViewModel)
                var seatAction = composer.E()
                if (changed || seatAction === Composer.Companion.b) {
                    seatAction = roomViewModel.seatManagerAction(userViewModel)
                    composer.y(seatAction)
                }
                composer.l()
                CylaRaDialogContent.SeatUserList(
                    activity = activity,
                    dialogAction = seatAction as Function2<*, *, *>,
                    composer, 0
                )
                composer.l()
            }

            2 -> {
                composer.o(122285544)
                composer.o(-965884389)
                val changed = composer.G(roomViewModel) or composer.G(userViewModel)
                var managerAction = composer.E()
                if (changed || managerAction === Composer.Companion.b) {
                    managerAction = roomViewModel.adminManagerAction(userViewModel)
                    composer.y(managerAction)
                }
                composer.l()
                CylaRaDialogContent.ManagerUserList(
                    activity = activity,
                    dialogAction = managerAction as Function2<*, *, *>,
                    composer, 0
                )
                composer.l()
            }

            else -> {
                composer.o(122789666)
                composer.l()
            }
        }
    }
}
