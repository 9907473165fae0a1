/*
 * Turns a JSON effect-animation description into an EffectAnimConfig with one EffectAnimItem per
 * object in "animation_list". Each item carries its frame sets, their start and end points, and an
 * optional size. The parser works top-down and builds each item in full before appending it to
 * items, so items keep source order. Absent numeric fields get org.json's opt defaults instead of
 * raising errors.
 */
package app.effect

import org.json.JSONObject

class EffectAnimConfig {
    var version: String? = null
    /**
     * Filled in JSON array order. An item is appended only after its frame sets, codes and size
     * are set.
     */
    val items = mutableListOf<EffectAnimItem>()

    object EffectAnimConfigParser {
        // Returns null for null, empty or whitespace-only input. Malformed JSON makes the
        // JSONObject constructor throw JSONException instead.
        fun parse(data: String?): EffectAnimConfig? {
            if (data.isNullOrBlank()) return null

            val descriptor = EffectAnimConfig()
            val json = JSONObject(data)
            val duration = json.optDouble("duration")

            val animationList = json.optJSONArray("animation_list")
            // A missing or non-array "animation_list" yields a config with an empty items list.
            if (animationList != null) {
                for (i in 0 until animationList.length()) {
                    // Entries that are not JSON objects are skipped, so items can be shorter than
                    // the array.
                    val animationObject = animationList.optJSONObject(i) ?: continue
                    val animItem = EffectAnimItem()

                    val animations = animationObject.optJSONArray("animations")
                    if (animations != null) {
                        for (j in 0 until animations.length()) {
                            val frobject = animations.optJSONObject(j) ?: continue
                            val frameSet = EffectAnimFrameSet()

                            val startObject = frobject.optJSONObject("start")
                            var start: EffectAnimStartPoint? = null
                            if (startObject != null) {
                                start = EffectAnimStartPoint().apply {
                                    // optDouble yields NaN for an absent or non-numeric key, so a
                                    // missing x, y or scale becomes Float.NaN rather than 0.
                                    x = startObject.optDouble("x").toFloat()
                                    y = startObject.optDouble("y").toFloat()
                                    scale = startObject.optDouble("scale").toFloat()
                                }
                            }
                            val endObject = frobject.optJSONObject("end")
                            var end: EffectAnimEndPoint? = null
                            if (endObject != null) {
                                end = EffectAnimEndPoint().apply {
                                    x = endObject.optDouble("x").toFloat()
                                    y = endObject.optDouble("y").toFloat()
                                    scale = endObject.optDouble("scale").toFloat()
                                }
                            }
                            frameSet.start = start
                            frameSet.end = end
                            // A missing duration likewise becomes Float.NaN.
                            frameSet.duration = frobject.optDouble("duration").toFloat()
                            animItem.effectAnimFrameSet.add(frameSet)
                        }
                    }
                    // An absent name becomes an empty string through optString.
                    animItem.name = animationObject.optString("name")
                    // optInt falls back to 0 for absent or non-numeric keys.
                    animItem.scaleType = animationObject.optInt("scaleType")
                    animItem.type = animationObject.optInt("type")
                    animItem.repeat = animationObject.optInt("repeat")
                    // Without a "size" object, the item's size stays null.
                    val sizeObject = animationObject.optJSONObject("size")
                    var size: EffectAnimSize? = null
                    if (sizeObject != null) {
                        size = EffectAnimSize().apply {
                            gravity = 1
                            width = sizeObject.optInt("width")
                            height = sizeObject.optInt("height")
                            gravity = sizeObject.optInt("gravity")
                        }
                    }
                    animItem.size = size
                    descriptor.items.add(animItem)
                }
            }
            return descriptor
        }
    }

}
