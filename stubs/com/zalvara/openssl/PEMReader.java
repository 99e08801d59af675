package com.zalvara.openssl;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.stream.Collectors;

/**
 * Stand-in for the crypto library's PEM reader, which can't be had here: it reads the X.509
 * certificate in a PEM text, handing the work on to the JDK's CertificateFactory.
 */
public class PEMReader {

	private Reader reader;

	public PEMReader(Reader reader) {
		this.reader = reader;
	}

	/**
	 * @return the X509Certificate in the text
	 * @throws IOException where the text holds no certificate
	 */
	public Object readObject() throws IOException {
		String pem = new BufferedReader(reader).lines().collect(Collectors.joining("\n"));
		try {
			return CertificateFactory.getInstance("X.509").generateCertificate(
					new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
		} catch (CertificateException e) {
			throw new IOException("No certificate in the PEM text", e);
		}
	}

	/** Closes the reader it was given. */
	public void close() throws IOException {
		reader.close();
	}
}
