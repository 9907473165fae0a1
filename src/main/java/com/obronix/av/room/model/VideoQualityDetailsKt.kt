/*
 * Flattens a VideoQualityInfo into an ordered list of label and value rows for a quality panel
 * table. First it turns the init and login start and end stamps into elapsed-time strings. It then
 * adds header rows, the publish stream block, one indented block per played stream, and last the
 * extra-info entries. Title rows are marked with isTitle and a FontLevel, and stream rows look up
 * a resource type and a state code by stream id. Decimal metrics are printed with two places under
 * Locale.US.
 */
package com.obronix.av.room.model

import java.util.Locale

/**
 * Builds a new list on every call and only reads the receiver, and list order is the display
 * order. Optional parts appear only when their data exists: each duration needs both of its
 * stamps, the publish block needs videoPublishQuality, and the extra section needs a non-empty
 * map.
 */
fun VideoQualityInfo.toDisplayRows(): ArrayList<VideoQualityTableRow> {
    return run {
        val ret = ArrayList<VideoQualityTableRow>()

        val zegoLoginCode = zegoLoginCode;
        val zegoInitStartTime = zegoInitStartTime
        val zegoInitEndTime = zegoInitEndTime
        var zegoInitString: String? = null
        // A duration is shown only when both ends are known. For example, start 1000 and end 1250
        // give "250ms". If either end is null the string stays null and no zegoInit row is added.
        if (zegoInitStartTime != null && zegoInitEndTime != null) {
            zegoInitString = "${zegoInitEndTime - zegoInitStartTime}ms"
        }

        var zegoLoginString: String? = null
        val zegoLoginStartTime = zegoLoginStartTime
        val zegoLoginEndTime = zegoLoginEndTime
        // Same rule for login: both stamps are needed, otherwise the zegoLogin row is left out.
        if (zegoLoginStartTime != null && zegoLoginEndTime != null) {
            zegoLoginString = "${zegoLoginEndTime - zegoLoginStartTime}ms"
        }

        val videoPlayQualities = videoPlayQualities
        val stateCodeMap = stateCodeMap
        val resourceTypeMap = resourceTypeMap

        ret.add(
            VideoQualityTableRow(
                propertyLabel = "Quality Panel", propertyValue = "",
                isTitle = true, titleLevel = FontLevel.H2
            )
        )
        // The identity rows are always added, whatever else is missing.
        ret.add(VideoQualityTableRow(propertyLabel = "currentUID", propertyValue = currentUID))
        ret.add(
            VideoQualityTableRow(
                propertyLabel = "currentUsername",
                propertyValue = currentUsername
            )
        )
        // The code is put into a string template, so a null login code still produces a row, with
        // the text "null".
        ret.add(
            VideoQualityTableRow(
                propertyLabel = "zegoLoginCode",
                propertyValue = "$zegoLoginCode"
            )
        )
        zegoInitString?.let {
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "zegoInit",
                    propertyValue = it
                )
            )
        }
        zegoLoginString?.let {
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "zegoLogin",
                    propertyValue = it
                )
            )
        }
        // This title is added only when at least one play quality is present, and it comes before
        // the publish block.
        if (videoPlayQualities.isNotEmpty()) {
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "VideoPlayQuality",
                    propertyValue = "",
                    isTitle = true,
                    titleLevel = FontLevel.H4
                )
            )
        }
        videoPublishQuality?.let {
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "VideoPublishQuality",
                    propertyValue = "",
                    isTitle = true,
                    titleLevel = FontLevel.H4
                )
            )
            ret.add(VideoQualityTableRow(propertyLabel = "roomId", propertyValue = it.roomId))
            ret.add(VideoQualityTableRow(propertyLabel = "streamId", propertyValue = it.streamId))
            // Looks up the resource type by the stream id. When the map is null or has no entry,
            // the value falls back to an empty string, so the row is still added.
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "resourceType",
                    propertyValue = resourceTypeMap?.get(it.streamId) ?: ""
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "stateCode",
                    propertyValue = stateCodeMap?.get(it.streamId) ?: ""
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "quality",
                    propertyValue = it.liveQuality.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "width",
                    propertyValue = it.videoWidth.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "height",
                    propertyValue = it.videoHeight.toString()
                )
            )
            // Locale.US keeps a dot as the decimal separator whatever the device locale. %.2f
            // rounds, so for example 14.999 is shown as "15.00".
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "vnetFps",
                    propertyValue = String.format(locale = Locale.US, "%.2f", it.vnetFps)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "vkbps",
                    propertyValue = String.format(locale = Locale.US, "%.2f", it.vkbps)
                )
            )
            ret.add(VideoQualityTableRow(propertyLabel = "rtt", propertyValue = it.rtt.toString()))
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "fps",
                    propertyValue = String.format(locale = Locale.US, "%.2f", it.fps)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "cpu",
                    propertyValue = String.format(locale = Locale.US, "%.2f", it.cpu)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "pktLostRate",
                    propertyValue = it.pktLostRate.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "memory",
                    propertyValue = String.format(locale = Locale.US, "%.2f", it.memory)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "isHardwareVdec",
                    propertyValue = it.isHardwareVdec.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "videoCodecId",
                    propertyValue = it.videoCodecId.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "audioCapFps",
                    propertyValue = String.format(locale = Locale.US, "%.2f", it.audioCapFps)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "audioSendFps",
                    propertyValue = String.format(locale = Locale.US, "%.2f", it.audioSendFps)
                )
            )
        }

        // Adds one block per play entry in the map's iteration order. For a LinkedHashMap, as
        // mutableMapOf gives, that is insertion order. The index is the entry's position, not its
        // key, and the two-space indent nests each field under its "[index]" row.
        videoPlayQualities.values.forEachIndexed { index, value ->

            ret.add(VideoQualityTableRow(propertyLabel = "[$index]", propertyValue = ""))

            ret.add(VideoQualityTableRow(propertyLabel = "  roomId", propertyValue = value.roomId))
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  streamId",
                    propertyValue = value.streamId
                )
            )
            // First-frame rows are added only when the map holds a time for this stream id. The
            // raw number is printed with an "ms" suffix.
            recvFirstFrameTimeMap[value.streamId]?.let {
                ret.add(
                    VideoQualityTableRow(
                        propertyLabel = "  recvFirstFrame",
                        propertyValue = "${it}ms"
                    )
                )
            }
            renderFirstFrameTimeMap[value.streamId]?.let {
                ret.add(
                    VideoQualityTableRow(
                        propertyLabel = "  renderFirstFrame",
                        propertyValue = "${it}ms"
                    )
                )
            }
            // Unlike the first-frame rows, these two lookups always add a row and fall back to an
            // empty string.
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  resourceType",
                    propertyValue = resourceTypeMap?.get(value.streamId) ?: ""
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  stateCode",
                    propertyValue = stateCodeMap?.get(value.streamId) ?: ""
                )
            )

            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  quality",
                    propertyValue = value.quality.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  width",
                    propertyValue = value.width.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  height",
                    propertyValue = value.height.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  vnetFps",
                    propertyValue = String.format(locale = Locale.US, "%.2f", value.vnetFps)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  vkbps",
                    propertyValue = String.format(locale = Locale.US, "%.2f", value.vkbps)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  rtt",
                    propertyValue = value.rtt.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  fps",
                    propertyValue = String.format(locale = Locale.US, "%.2f", value.fps)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  cpu",
                    propertyValue = String.format(locale = Locale.US, "%.2f", value.cpu)
                )
            )
            // videoBreakRate, audioFps, audioBreakRate and audioDelay exist only in the play
            // block. The publish block shows audioCapFps and audioSendFps instead.
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  videoBreakRate",
                    propertyValue = String.format(locale = Locale.US, "%.2f", value.videoBreakRate)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  pktLostRate",
                    propertyValue = value.pktLostRate.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  memory",
                    propertyValue = String.format(locale = Locale.US, "%.2f", value.memory)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  isHardwareVdec",
                    propertyValue = value.isHardwareVdec.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  videoCodecId",
                    propertyValue = value.videoCodecId.toString()
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  audioFps",
                    propertyValue = String.format(locale = Locale.US, "%.2f", value.audioFps)
                )
            )
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  audioBreakRate",
                    propertyValue = String.format(locale = Locale.US, "%.2f", value.audioBreakRate)
                )
            )
            // audioDelay is printed through toString, with no fixed decimal places.
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "  audioDelay",
                    propertyValue = value.audioDelay.toString()
                )
            )
        }

        // takeIf turns an empty map into null, so the whole section, title included, is skipped
        // when there is no extra info.
        videoExtraInfos.takeIf { it.isNotEmpty() }?.let { map ->
            ret.add(
                VideoQualityTableRow(
                    propertyLabel = "Extra Info",
                    propertyValue = "",
                    isTitle = true,
                    titleLevel = FontLevel.H4
                )
            )

            // The manual counter numbers entries from 0 in the map's iteration order, the same way
            // the play blocks are numbered. Map keys are never shown.
            var index = 0
            for (entry in map.entries) {
                val value = entry.value

                ret.add(VideoQualityTableRow(propertyLabel = "[$index]", propertyValue = ""))
                ret.add(VideoQualityTableRow(propertyLabel = "  uid", propertyValue = value.uid))
                ret.add(VideoQualityTableRow(propertyLabel = "  name", propertyValue = value.name))
                ret.add(
                    VideoQualityTableRow(
                        propertyLabel = "  extraInfo",
                        propertyValue = kotlin.text.t_2.W(value.extraInfo).toString()
                    )
                )
                index++
            }
        }

        // The labeled return hands the list out of the run block, and that list becomes the
        // function's result.
        return@run ret
    }
}
