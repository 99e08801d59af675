/*
 * Sends one payment request built from a properties file and a body string, then prints selected
 * reply fields. main reads settings with ExUtil.getProperties and joins them into the
 * caret-and-ampersand header string. ExPayment loads the PG certificate, builds the FDMessage and
 * sends it. The returned Hashtable goes to FDResultMessage, which splits it into the header and
 * body printed here.
 */
import com.zalvara.base.conv.ExConvConstant;
import com.zalvara.base.conv.ExPayment;
import com.zalvara.base.conv.FDMessage;
import com.zalvara.base.conv.FDResultBody;
import com.zalvara.base.conv.FDResultHeader;
import com.zalvara.base.conv.FDResultMessage;
import com.zalvara.base.crypto.ExUtil;

import java.io.File;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Sends one payment request to the PG and prints its reply.
 *
 * java -cp "target/classes:target/lib/*" example/PaymentExample.java example/pg.properties "PayMethod^CARD|MxID^M001|Amount^1000"
 */
public class PaymentExample {

	public static void main(String[] args) throws Exception {
		Properties prop = ExUtil.getProperties(args[0]);
		// The certificate file name is fixed; only its directory comes from PGCertDir, which
		// defaults to the working directory.
		String cert = new File(prop.getProperty("PGCertDir", "."), ExConvConstant.PG_PG_CERT_NAME).getPath();
		String ip = prop.getProperty("PGIP", ExConvConstant.PG_DEFAULT_PGIP);
		String port = prop.getProperty("PGPORT", ExConvConstant.PG_DEFAULT_PGPORT);
		// A key missing from the file shows up as the text null in this string, because
		// getProperty returns null and concatenation writes it out.
		String headerData = "FDVer^" + prop.getProperty("FDVer") + "&PGID^" + prop.getProperty("PGID")
				+ "&CryptoVer^" + prop.getProperty("CryptoVer") + "&AlgorithmType^" + prop.getProperty("AlgorithmType")
				+ "&PGIP^" + ip + "&PGPORT^" + port;

		ExPayment pay = new ExPayment();
		pay.initialize(cert);
		FDMessage request = pay.getFDMessage(cert, headerData, args[1], "");
		// The port must parse as an integer, or parseInt throws NumberFormatException before the
		// send.
		Hashtable reply = pay.sendMessage(ip, Integer.parseInt(port), request);

		FDResultMessage result = new FDResultMessage();
		result.makeResultMessage(reply);
		FDResultHeader header = result.getResultHeader();
		FDResultBody body = result.getResultBody();
		System.out.println();
		System.out.println("ReplyCode    : " + header.getReplyCode());
		System.out.println("ReplyMessage : " + header.getReplyMessage());
		System.out.println("TID          : " + header.getTid());
		System.out.println("PayMethod    : " + body.getPayMethod());
		System.out.println("MxID         : " + body.getMxID());
		System.out.println("Amount       : " + body.getAmount());
	}
}
