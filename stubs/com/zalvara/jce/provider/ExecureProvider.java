package com.zalvara.jce.provider;

import java.security.Provider;

/**
 * Stand-in for the crypto library's JCE provider, which can't be had here. It serves, under the
 * name that ExPayment asks for, the RSA and AES ciphers and the MD5 digest, handing the work on to
 * BouncyCastle; the JCE sets the mode and padding of each transformation.
 */
public class ExecureProvider extends Provider {

	private static final long serialVersionUID = 1L;

	public ExecureProvider() {
		super("ExecureCrypto", "1.0", "Stand-in: RSA, AES and MD5 served by BouncyCastle");
		put("Cipher.RSA", "org.bouncycastle.jcajce.provider.asymmetric.rsa.CipherSpi$NoPadding");
		put("Cipher.AES", "org.bouncycastle.jcajce.provider.symmetric.AES$ECB");
		put("MessageDigest.MD5", "org.bouncycastle.jcajce.provider.digest.MD5$Digest");
	}
}
