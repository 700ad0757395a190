/*
 * Hashes a byte array with MD5 and writes the 16-byte digest as 32 lowercase hex characters, using
 * a lookup table.
 */
package com.pridarel.xdj.android.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 */
public class MD5Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * 32位MD5，小写十六进制（调用方需要大写时再 toUpperCase）。
     * For example "123456".getBytes() gives "e10adc3949ba59abbe56e057f20f883e".
     */
    public static String md5_32(byte[] input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input);
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The & 0x0f removes the sign bits that >> copies from a negative byte. For
                // example, 0xe1 is -31, -31 >> 4 is -2, and -2 & 0x0f is 14, which gives 'e', then
                // '1' for the low half.
                chars[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                chars[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            // Every Java runtime is required to provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
