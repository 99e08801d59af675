package com.zalvara.base.crypto;

/**
 * Constants shared by the crypto classes.
 */
public class ExConstant {

	/**
	 * Labels of ExUtil.print's types 0 to 4; the last entry serves any other type.
	 */
	public static final String[] TYPE_STRING =
		{"INFO", "ERROR", "WARNING", "DEBUG", "TRACE", "UNKNOWN"};

	/**
	 * The 16-byte IV of the AES/CBC session cipher; the PG uses the same.
	 */
	public static final byte[] IV_DATA = new byte[16];
}
