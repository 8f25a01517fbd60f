/*
 * Byte conversion helpers.
 */
package com.android.zsj.utils

class ByteUtils {

    companion object{
        /**
         * Non-numeric input throws; the result keeps only the low 8 bits, so "300" gives 44.
         */
        fun stringToByte(string: String): Byte {
            return string.toInt().toByte()
        }

        /**
         * Keeps the low 16 bits, high byte first: 258 gives [1, 2].
         */
        fun intToBytes(num: Int) : ByteArray{
            val out = ByteArray(2)
            out[1] = (num and 0xff).toByte()
            out[0] = ((num shr 8) and 0xff).toByte()

            return out
        }
    }
}
