/*
 * Encrypts text with AES under one fixed key and Base64-encodes the result, and reverses that. A
 * value written by encrypt can only be read back through decrypt.
 */
package guangzhou.qt.commond;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地数据库中聊天内容等文字的加密和解密（AES，结果为Base64）
 */
public final class CryptUtil {

	private static final SecretKeySpec KEY = new SecretKeySpec("qiantuDB.ctqt.12".getBytes(), "AES");

	/**
	 * 加密
	 * @param text 明文
	 * @return String 密文
	 */
	public static String encrypt(String text) {
		try {
			// A new Cipher is made on every call, so callers on different threads never share
			// cipher state.
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, KEY);
			return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			// Any failure, including a null text, is rethrown unchecked with the cause attached.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 解密，不是密文时抛出异常
	 * @param text 密文
	 * @return String 明文
	 */
	public static String decrypt(String text) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, KEY);
			return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			// Bad Base64, a wrong length or bad padding all end here, so a caller can catch this
			// to tell stored ciphertext from plain text.
			throw new IllegalArgumentException(e);
		}
	}
}
