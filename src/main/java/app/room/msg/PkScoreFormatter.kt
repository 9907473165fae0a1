/*
 * Renders a PK score update as comma-separated key=value text, e.g. "pkId=7, myScore=120,
 * opponentScore=95, countdown=30".
 */
package app.room.msg

import com.obronix.grpc.model.room.broadcast.PKScoreUpdateNtyBinding

fun PKScoreUpdateNtyBinding.formatScore(): String {
    return buildString {
        append("pkId=").append(pkId).append(", ")
        append("myScore=").append(myScore).append(", ")
        append("opponentScore=").append(opponentScore).append(", ")
        append("countdown=").append(countdown)
    }
}
