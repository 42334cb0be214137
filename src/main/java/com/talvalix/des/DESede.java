/*
 * Encrypts text with triple DES in ECB mode under a fixed 24-byte key and encodes the ciphertext
 * as uppercase hex, and decryptMode reverses both steps. Both methods print any exception and
 * return null instead of throwing.
 */
package com.talvalix.des;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES（DESede/ECB/PKCS5Padding）加密与解密，密文为大写十六进制字符串
 *
 */
public class DESede {
	private static final String ALGORITHM = "DESede/ECB/PKCS5Padding";
	// 24字节密钥
	private static final byte[] KEY = "Talvalix3DesDemoKey24Byt".getBytes(StandardCharsets.UTF_8);

	public static String encryptMode(String text) {
		try {
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "DESede"));
			// PKCS5 padding rounds the UTF-8 bytes up to whole 8-byte blocks, so the hex output
			// has a multiple of 16 digits.
			byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : bytes) {
				// %02X gives each byte exactly two digits, so the byte -1 becomes FF.
				hex.append(String.format("%02X", b));
			}
			return hex.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String decryptMode(String hex) {
		try {
			// Each pair of hex digits becomes one byte, and "FF" parses to 255, which the cast
			// turns into -1.
			byte[] bytes = new byte[hex.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "DESede"));
			return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
