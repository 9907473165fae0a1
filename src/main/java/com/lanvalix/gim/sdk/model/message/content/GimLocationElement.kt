/*
 * Location message content: decodes the body as a LocationReport and copies its coordinate type,
 * latitude, longitude and task id into fields. The business extension bytes are ignored.
 */
package com.lanvalix.gim.sdk.model.message.content

import app.chat.group.LocationReport

import com.google.protobuf.InvalidProtocolBufferException

/**
 *位置消息内容
 */
class GimLocationElement : GimBaseElement() {

    /**
     * 任务id
     */
    var taskSn: String? = null

    /**
     * 坐标类型
     */
    var locationType = 0

    /**
     * 纬度
     */
    var lat: Float = 0F

    /**
     * 经度
     */
    var lng: Float = 0F

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        // A null body keeps the defaults of zero and null; an empty body counts as null, because
        // setMessage converts it.
        bodyData?.let {
            LocationReport.parseFrom(it).let { location ->
                locationType = location.getLocationType()
                lat = location.getLat()
                lng = location.getLng()
                taskSn = location.getTaskSn()
            }
        }
    }
}
