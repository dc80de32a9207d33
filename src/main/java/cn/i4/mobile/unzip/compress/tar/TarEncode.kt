/*
 * Supplies the format name "tar" to the shared output factory.
 */
package cn.i4.mobile.unzip.compress.tar

import cn.i4.mobile.unzip.compress.basic.BasicOutputFactory

class TarEncode : BasicOutputFactory() {
    override fun format(): String = "tar"
}
