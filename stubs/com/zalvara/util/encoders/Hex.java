package com.zalvara.util.encoders;

/**
 * Stand-in for the crypto library's Hex encoder, which can't be had here; BouncyCastle's
 * encoder does the work (lower-case hex).
 */
public class Hex {

	public static byte[] encode(byte[] data) {
		return org.bouncycastle.util.encoders.Hex.encode(data);
	}
}
