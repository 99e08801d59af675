/*
 * Tests ExPayment's crypto and framing against fixed PEM files under stubs, with
 * PGStandIn.loadPrivateKey standing for the PG's side. The session key is 16 random bytes,
 * Base64-encoded, and it round-trips through RSA with the PG key pair. Bodies round-trip through
 * the session cipher and hash as lower-case hex MD5. initialize fails with code 602 for a missing
 * file and 603 for a PEM that holds no certificate.
 */
package com.zalvara.base.conv;

import static org.junit.jupiter.api.Assertions.*;

import com.zalvara.base.crypto.ExCipherException;
import com.zalvara.util.encoders.Base64;

import java.io.File;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

import pg.PGStandIn;

class ExPaymentTest {

	static final String CERT = "stubs/fdpg_cert.pem";
	static final String KEY = "stubs/fdpg_key.pem";
	static final String HEADER_DATA = "FDVer^1.0&PGID^PG01&CryptoVer^1&AlgorithmType^AES&PGIP^127.0.0.1&PGPORT^31090";
	static final String BODY = "PayMethod^CARD|MxID^M001|Amount^1000";

	@Test
	void sessionKeyRoundTripsThroughThePGKeyPair() throws Exception {
		ExPayment pay = new ExPayment();
		byte[] key = Base64.decode(pay.generateRandomKey());
		byte[] sealed = pay.encryptPublicKey(pay.loadPGPublicKey(new File(CERT)), key);
		assertEquals(16, key.length);
		// The sealed key bytes are turned into a String through EUC-KR because decryptPrivateKey
		// takes its input as a String.
		assertArrayEquals(key, pay.decryptPrivateKey(PGStandIn.loadPrivateKey(KEY), new String(sealed, "EUC-KR")));
	}

	@Test
	void bodyRoundTripsAndHashesAsMD5() throws Exception {
		ExPayment pay = new ExPayment();
		// Called for its effect: it gives this ExPayment the session key that encryptMessage and
		// decryptMessage then use.
		pay.generateRandomKey();
		String sealed = pay.encryptMessage(BODY);
		assertNotEquals(BODY, sealed);
		assertEquals(BODY, pay.decryptMessage(sealed));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", pay.hashMessage("abc"));
	}

	@Test
	void initializeOnAMissingFileOrNoCertificateFails() {
		ExCipherException e = assertThrows(ExCipherException.class,
				() -> new ExPayment().initialize("stubs/no_such_cert.pem"));
		assertEquals("602", e.getCode());
		e = assertThrows(ExCipherException.class, () -> new ExPayment().initialize(KEY));
		assertEquals("603", e.getCode());
	}

	@Test
	void getFDMessageBuildsTheFrame() throws Exception {
		ExPayment pay = new ExPayment();
		FDMessage message = pay.getFDMessage(CERT, HEADER_DATA, BODY, "");
		FDHeader header = message.getHeader();

		assertEquals("1.0", header.getFDVer());
		assertEquals("127.0.0.1", header.getPgIP());
		assertTrue(header.getTid().startsWith("PG01_MxID"), header.getTid());
		assertEquals(16, pay.decryptPrivateKey(PGStandIn.loadPrivateKey(KEY), header.getSessionKey()).length);
		assertEquals(pay.hashMessage(BODY), message.getTail().getTail());
		assertEquals(BODY, pay.decryptMessage(message.getBody().getEncryptBody()));

		String full = message.getFullMessage();
		// The first six characters are the zero-padded length of the message text, for example
		// 000123 for a 123-character message.
		assertEquals(String.format("%06d", message.toString().length()), full.substring(0, 6));
		Hashtable parsed = ExConvUtil.makeKeyPair(full.substring(6), "&", "^");
		assertEquals(header.getTid(), parsed.get("TID"));
		assertEquals(message.getTail().getTail(), parsed.get("FDTail"));
		// The header data has no CryptoVer, AlgorithmType, PGIP or PGPORT, yet those missing
		// fields must not print as null.
		assertFalse(pay.getFDMessage(CERT, "FDVer^1.0&PGID^PG01", BODY, "").toString().contains("null"));
	}
}
