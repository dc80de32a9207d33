package cn.i4.mobile.wifimigration.utils

/**
 * @ClassName WifiBus
 * @Description Wifi迁移-Bus
 */
object WifiBus {

    //刷新数据
    const val REFRESH_DATA = "refresh_data"
    //刷新数据 - 图片
    const val REFRESH_DATA_IMAGE = "refresh_data_image"
    //刷新数据 - 视频
    const val REFRESH_DATA_VIDEO = "refresh_data_video"

    //Wifi迁移 - 图片数据
    const val WIFIM_IMAGE_DATA = "wifim_image_data"
    //Wifi迁移 - 图片相册详情
    const val WIFIM_IMAGE_ALBUM_DETAIL_DATA = "wifim_image_album_detail_data"
    //Wifi迁移 - 视频数据
    const val WIFIM_VIDEO_DATA = "wifim_video_data"
    //Wifi迁移 - 音频数据
    const val WIFIM_AUDIO_DATA = "wifim_audio_data"
    //Wifi迁移 - 文档数据
    const val WIFIM_DOC_DATA = "wifim_doc_data"
    //Wifi迁移 - APP数据
    const val WIFIM_APP_DATA = "wifim_app_data"


    //Wifi迁移 - 跳转发送数据
    const val WIFIM_GO_SEND_DATA = "wifim_go_send_data"

    //Wifi迁移 - 数据发送成功
     const val WIFIM_SEND_DATA_SUCCESS = "wifim_send_data_success"

    //Wifi迁移 - 心跳
    const val WIFIM_HEARTBEAT = "wifim_heartbeat"

}
