package cn.i4.mobile.unzip.model

/**
 * The kinds tagged onto FileUniversal. Each Choose subclass fixes one kind, and FILE is the
 * default.
 */
enum class FileType {
    IMAGE, VIDEO, DOCUMENT, AUDIO, FILE
}
