/*
 * Turns byte arrays into a spaced uppercase hex string, or into a 13-bit length read from bytes 3
 * to 5.
 */
package cn.i4.mobile.commonsdk.app.utils.record.audio;

public class ByteConversion {

    /**
     * 转换16进制
     */
    public final static String byte2hex(byte[] b) {
        if (b == null){
            throw new IllegalArgumentException(
                    "Argument b ( byte array ) is null! ");
        }
        String hs = "";
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF keeps negative bytes to two digits, so {0x0A, (byte)0xFF} gives
            // "0A FF ", trailing space included.
            String stmp = Integer.toHexString(b[n] & 0xFF);
            hs = hs + ((stmp.length() == 1) ? "0" + stmp + " " : stmp + " ");
        }
        return hs.toUpperCase();

    }

    /**
     * 由第3~5字节中的13位计算长度
     */
    public static int byteSize(byte [] by){
        int size = 0;

        // Takes the two low bits of by[3], all of by[4] and the top three bits of by[5], so by
        // needs at least six bytes; 0x01, 0x02, 0x40 give 2048+16+2=2066.
        size +=  ((by[5] & 0xFF) >> 5);   //        0000 0111
        size +=  ((by[4] & 0xFF) << 3);   // 0000 0000 1111 1000
        size +=  ((by[3] & 0x03)<<11);

        return size;

    }
}
