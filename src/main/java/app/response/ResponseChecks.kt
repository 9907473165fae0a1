package app.response

import com.obronix.grpc.model.RspHeadBinding
import com.synomex.protobuf.ResponseHead

/** Success is `code == 0`. */
fun RspHeadBinding?.isRspHeadSuccess(): Boolean = this != null && code == 0

/** The same check, for the callers that pass the head as an argument. */
@JvmName("isRspHeadSuccessOf")
fun isRspHeadSuccess(rspHead: RspHeadBinding?): Boolean = rspHead.isRspHeadSuccess()

/** Success is `code == 0`. */
fun ResponseHead?.isProtoSuccess(): Boolean = this != null && code == 0

/** The checks above, for the callers that call them on the file's object. */
object ResponseChecks {
    fun isRspHeadSuccess(rspHead: RspHeadBinding?): Boolean = rspHead.isRspHeadSuccess()

    fun isProtoSuccess(rspHead: ResponseHead?): Boolean = rspHead.isProtoSuccess()
}
