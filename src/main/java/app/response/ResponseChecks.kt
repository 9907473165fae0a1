package app.response

import com.obronix.grpc.model.RspHeadBinding
import com.synomex.protobuf.ResponseHead

/** Success is `code == 0`. */
fun RspHeadBinding?.isRspHeadSuccess(): Boolean = this != null && code == 0

/** Success is `code == 0`. */
fun ResponseHead?.isProtoSuccess(): Boolean = this != null && code == 0
