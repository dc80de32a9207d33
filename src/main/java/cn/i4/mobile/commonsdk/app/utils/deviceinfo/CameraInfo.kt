/*
 * Turns Camera2 CameraCharacteristics entries into display strings, one characteristic key per
 * function. For multi-valued mode lists, each code is mapped to a label followed by a comma, and
 * substringNull then drops the final comma. Sizes, ranges and the first lens value are formatted
 * directly. A missing key gives an empty string, except in getSpecialEffects, which reports off.
 * No state is kept, so the functions can be called in any order with any CameraCharacteristics.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata

object CameraInfo {

    /**
     * Each reported face-detect mode appends its label plus a comma, so modes [OFF, SIMPLE] build
     * "OFF,SIMPLE," and return "OFF,SIMPLE". Codes not listed still add the unknown label.
     */
    fun getFaceMode(characteristics: CameraCharacteristics): String {
        val mode =
            characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES)
        var str = ""
        if (mode != null) {
            for (i in mode) {
                str += when (i) {
                    CameraCharacteristics.STATISTICS_FACE_DETECT_MODE_OFF -> {
                        "OFF,"
                    }
                    CameraCharacteristics.STATISTICS_FACE_DETECT_MODE_SIMPLE -> {
                        "SIMPLE,"
                    }
                    CameraCharacteristics.STATISTICS_FACE_DETECT_MODE_FULL -> {
                        "FULL,"
                    }
                    else -> {
                        "未知,"
                    }
                }
            }
        }
        return substringNull(str)
    }

    fun getTimestampSource(characteristics: CameraCharacteristics): String {
        val sensorInfoTimestampSource =
            characteristics.get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE)
        // Only the realtime source gets its own label; any other source value, including the
        // unknown-source constant, maps to the unknown label.
        return if (sensorInfoTimestampSource == null) {
            ""
        } else if (sensorInfoTimestampSource == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME) "实时" else "未知"
    }

    fun getResolution(characteristics: CameraCharacteristics): String {
        val rect =
            characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: return ""
        // Width and height come from the edges of the active array rectangle. For example, left 0,
        // right 4000, top 0, bottom 3000 gives "4000 × 3000".
        return (rect.right - rect.left).toString() + " × " + (rect.bottom - rect.top)
    }

    fun getIsoRange(characteristics: CameraCharacteristics): String {
        val range =
            characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE) ?: return ""
        // Joins the lower and upper sensitivity bounds with a dash, so 100 and 3200 give "100 -
        // 3200".
        return range.lower.toString() + " - " + range.upper
    }

    fun getSensorSize(characteristics: CameraCharacteristics): String {
        val sizeF =
            characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: return ""
        // The physical sensor size is in millimetres and is printed with the default Float
        // formatting.
        return sizeF.width.toString() + " × " + sizeF.height
    }

    fun getFocalLength(characteristics: CameraCharacteristics): String {
        val lengths =
            characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
        // Only the first reported focal length is shown, even when the lens lists several.
        return if (lengths == null || lengths.isEmpty()) {
            ""
        } else lengths[0].toString() + " " + "mm"
    }

    fun getAperture(characteristics: CameraCharacteristics): String {
        val apertures =
            characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES)
        // As with focal length, only the first reported aperture is shown.
        return if (apertures == null || apertures.isEmpty()) {
            ""
        } else apertures[0].toString()
    }

    fun getAutoFocus(characteristics: CameraCharacteristics): String {
        val mode =
            characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
        // Builds the same comma-joined list as getFaceMode, here from the autofocus modes.
        var str = ""
        if (mode != null) {
            for (i in mode) {
                str += when (i) {
                    CameraMetadata.CONTROL_AF_MODE_OFF -> {
                        "关,"
                    }
                    CameraMetadata.CONTROL_AF_MODE_AUTO -> {
                        "自动,"
                    }
                    CameraMetadata.CONTROL_AF_MODE_MACRO -> {
                        "微距,"
                    }
                    CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO -> {
                        "视频实时对焦,"
                    }
                    CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE -> {
                        "拍照实时对焦,"
                    }
                    CameraMetadata.CONTROL_AF_MODE_EDOF -> {
                        "EDOF,"
                    }
                    else -> {
                        "未知,"
                    }
                }
            }
        }

        return substringNull(str)
    }

    // 像差模式
    fun getAberrationMode(characteristics: CameraCharacteristics): String {
        // Declared nullable because the key may be absent, in which case the result is empty.
        val modes: IntArray? =
            characteristics.get(CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES)
        var str = ""
        if (modes != null) {
            for (i in modes) {
                str += when (i) {
                    CameraMetadata.COLOR_CORRECTION_ABERRATION_MODE_OFF -> {
                        "关,"
                    }
                    CameraMetadata.COLOR_CORRECTION_ABERRATION_MODE_FAST -> {
                        "快速,"
                    }
                    CameraMetadata.COLOR_CORRECTION_ABERRATION_MODE_HIGH_QUALITY -> {
                        "高质量,"
                    }
                    else -> {
                        "未知,"
                    }
                }
            }
        }
        return substringNull(str)
    }

    fun getSpecialEffects(characteristics: CameraCharacteristics): String {
        val effects =
            characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS)
        // Only the first effect is looked at. A missing or empty list, or OFF as the first entry,
        // gives off; any other first entry gives on, whatever the rest of the list holds.
        return if (effects == null || effects.isEmpty()) {
            "关"
        } else if (effects[0] == CameraMetadata.CONTROL_EFFECT_MODE_OFF) "关" else "开"
    }

    /**
     * Pixel count of the active array divided by one million, to one decimal place: 4000 × 3000 =
     * 12,000,000 gives "12.0 MP". String.format uses the default locale, so the decimal separator
     * can vary.
     */
    fun getMillionResolution(characteristics: CameraCharacteristics): String {
        val rect =
            characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: return ""
        //单位：百万像素
        val s = String.format("%.1f", ((rect.right - rect.left) *
                (rect.bottom - rect.top)).toFloat() / 1000_000)
        return "$s MP"
    }

    fun getFlashingMode(characteristics: CameraCharacteristics): String {
        val mode =
            characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES)
        // Lists the auto-exposure antibanding modes, with the same comma-join and final-comma trim
        // as the other mode lists.
        var str = ""
        if (mode != null) {
            for (i in mode) {
                str += when (i) {
                    CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_OFF -> {
                        "关,"
                    }
                    CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_50HZ -> {
                        "50HZ,"
                    }
                    CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_60HZ -> {
                        "60HZ,"
                    }
                    CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO -> {
                        "自动,"
                    }
                    else -> {
                        "未知,"
                    }
                }
            }
        }
        return substringNull(str)
    }

    fun getFlashMode(characteristics: CameraCharacteristics): String {
        val mode =
            characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)
        // Lists the auto-exposure modes, including the flash variants, with the same comma-join
        // scheme.
        var str = ""
        if (mode != null) {
            for (i in mode) {
                str += when (i) {
                    CameraMetadata.CONTROL_AE_MODE_OFF -> {
                        "关,"
                    }
                    CameraMetadata.CONTROL_AE_MODE_ON -> {
                        "开,"
                    }
                    CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH -> {
                        "自动闪烁,"
                    }
                    CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH -> {
                        "始终闪烁,"
                    }
                    CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE -> {
                        "防红眼闪光灯,"
                    }
                    CameraMetadata.CONTROL_AE_MODE_ON_EXTERNAL_FLASH -> {
                        "外接闪光,"
                    }
                    else -> {
                        "未知,"
                    }
                }
            }
        }
        return substringNull(str)
    }

    private fun substringNull(outValue: String): String {
        // Drops the last character, which in every caller here is the trailing comma. The empty
        // check keeps substring from getting an end index of -1.
        return if (outValue.isEmpty()) "" else outValue.substring(0, outValue.length - 1)
    }
}
