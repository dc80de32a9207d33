package cn.i4.mobile.unzip.model

/**
 * Declares seven constants with no data attached; their order sets each constant's ordinal.
 */
enum class ExpandInterface {
    DOCUMENT,
    QQ,
    WECHAT,
    PHOTO,
    STORAGE,
    VIDEO,
    AUDIO
}
