/*
 * A mutable holder shaped like the JSON in its comments: package names plus marker entries
 * carrying loc, path and flags. Every list starts empty and isInstallApp starts false.
 */
package cn.i4.mobile.commonsdk.app.utils.slimming

class ClutterMarkersBean {
    /**
     * pkgs : ["string"]
     * mrks : [{"loc":"","path":"","flags":["string"]}]
     */
    var isInstallApp = false
    var pkgs: List<String> = ArrayList()
    var mrks: List<MrksBean> = ArrayList()

    class MrksBean {
        /**
         * loc :
         * path :
         * flags : ["string"]
         */
        var loc: String = ""
        var path: String = ""
        var flags: List<String> = java.util.ArrayList()
    }
}
