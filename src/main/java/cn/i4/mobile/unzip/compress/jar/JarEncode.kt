/*
 * Sets the jar output format by returning "jar" and inherits everything else.
 */
package cn.i4.mobile.unzip.compress.jar

import cn.i4.mobile.unzip.compress.basic.BasicOutputFactory

class JarEncode : BasicOutputFactory() {
    override fun format(): String {
        return "jar"
    }
}
