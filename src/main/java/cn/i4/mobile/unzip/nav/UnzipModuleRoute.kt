/*
 * Holds the route strings for the unzip feature's destinations, grouped into compression,
 * decompression, archive naming and preview screens. Navigation matches destinations by these
 * exact strings, so each value must stay unique, and each one here shares the "unzip_" prefix.
 */
package cn.i4.mobile.unzip.nav

/*
 *跳转路由
 */
object UnzipModuleRoute {
    /*
     *压缩主页
     */
    const val COMPRESS_LIST_ROUTE = "unzip_compress_list"

    /*
     * 选择压缩文件
     */
    const val CHOOSE_FILE_ROUTE = "unzip_choose_file"

    /*
     *压缩完成后界面
     */
    const val COMPRESS_FILE_ROUTE = "unzip_compress_file"

    /*
    压缩删除后界面(主页)
     */
    const val COMPRESS_PLACE_PATH = "unzip_decompress_place"


    /*
    解压主页
     */
    const val DECOMPRESS_LIST_ROUTE = "unzip_decompress_list"

    /*
        选择跳转解压选择页0
     */
    const val DECOMPRESS_CHOOSE_ROUTE = "unzip_decompress_choose"

    /*
        跳转选择解压结果页(显示已解压文件结果页)1
     */
    const val DECOMPRESS_FILE_ROUTE = "unzip_decompress_file"

    /*
        跳转选择解压结果预览页1
     */
    const val DECOMPRESS_PREVIEW_ROUTE = "unzip_decompress_preview"



    /*
        跳转压缩文件名称路径页0
     */
     const val ARCHIVE_CHOOSE_ROUTE = "unzip_archive_choose"

    /*
        跳转压缩文件名称路径结果预览页1
     */
     const val ARCHIVE_PREVIEW_ROUTE = "unzip_archive_preview"

    /*
        跳转文件预览页1
     */
     const val FILE_PREVIEW_ROUTE = "unzip_file_preview"

    /**
     * "unzip_choose" begins several longer routes here, but as a whole string it still differs
     * from each of them.
     */
    const val CHOOSE_ROUTE = "unzip_choose"
}
