/*
 * Encrypts a string with DES under a string key and returns the ciphertext as uppercase hex, and
 * reverses that from hex back to text. Both methods build the key from the key string's bytes in
 * the platform default charset and use the provider's default mode and padding for "DES", so both
 * sides need the same charset and provider to round-trip.
 */
package com.norlevio.hillc.resource;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密工具类
 *
 */
public class DesCipher {

    /**

     * DES 加密方式

     */

    public static String encrypt(String key, String text)

        throws InvalidKeyException, InvalidKeySpecException,

        BadPaddingException, IllegalBlockSizeException,

        NoSuchPaddingException {

        Cipher cipher = null;

        StringBuffer sb = new StringBuffer();

        // DESKeySpec
        // 支持DES密钥的长度是8字节，并且假设字节数组的首字节是最重要的，即将用作密钥的字节数组传递给
        // DESKeySpec对象之前，应当检查这个数组的长度是否为8个字节并且首字节代表有效的密钥字节
        DESKeySpec dks = new DESKeySpec(key.getBytes());

        // 生成密钥
        SecretKeyFactory keyFactory = null;

        try {
        	// 创建工厂
        	keyFactory = SecretKeyFactory.getInstance("DES");
        	// 生成加密算法的实例
        	cipher = Cipher.getInstance("DES");
        } catch (NoSuchAlgorithmException e1) {
        	e1.printStackTrace();
        }      

        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(dks));

        byte[] encryptedData = cipher.doFinal(text.getBytes());

        for (int i = 0; i < encryptedData.length; i++) {

            // Masking with 0xFF maps a negative byte into 0 to 255, e.g. byte -1 becomes "ff", and
            // single digits get a leading zero, so byte 10 is written "0a".
            String tempStr = Integer.toHexString(encryptedData[i] & 0xFF);

            if (tempStr.length() == 1) {

                sb.append("0" + tempStr);

            } else {

                sb.append(tempStr);

            }

        }

        return sb.toString().toUpperCase();

    }

    /**

     * DES 解密方式

     */

    public static String decrypt(String key, String hex)

        throws InvalidKeyException, InvalidKeySpecException,

        BadPaddingException, IllegalBlockSizeException,

        NoSuchPaddingException {

        Cipher cipher = null;

        // DESKeySpec
        // 支持DES密钥的长度是8字节，并且假设字节数组的首字节是最重要的，即将用作密钥的字节数组传递给
        // DESKeySpec对象之前，应当检查这个数组的长度是否为8个字节并且首字节代表有效的密钥字节
        DESKeySpec dks = new DESKeySpec(key.getBytes());

        // 生成密钥
        SecretKeyFactory keyFactory = null;

        try {
        	// 创建工厂
        	keyFactory = SecretKeyFactory.getInstance("DES");
        	// 生成加密算法的实例
        	cipher = Cipher.getInstance("DES");
        } catch (NoSuchAlgorithmException e1) {
        	e1.printStackTrace();
        }

        cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(dks));

        byte[] encryptedData = new byte[hex.length() / 2];

        int len = hex.length();

        for (int i = 0; i < len; i += 2) {

            // Expects two hex digits per byte; parsing is case-insensitive, and "FF" parses to
            // 255, which the cast back to byte turns into -1.
            encryptedData[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);

        }

        byte[] decryptedData = cipher.doFinal(encryptedData);

        // Decoded with the platform default charset, mirroring text.getBytes() in encrypt.
        return new String(decryptedData);

    }

}
