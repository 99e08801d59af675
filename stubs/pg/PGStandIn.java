package pg;

import com.zalvara.base.conv.ExConvConstant;
import com.zalvara.base.conv.ExConvUtil;
import com.zalvara.base.conv.ExPayment;
import com.zalvara.util.encoders.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.DecimalFormat;
import java.util.Hashtable;

/**
 * Stand-in for the payment gateway (PG), which can't be had here. It authorizes nothing: it
 * opens each request frame with the PG's private key, checks its tail, and answers ReplyCode 0000
 * with the request's body fields echoed back, or a non-zero ReplyCode with the reason. It listens
 * on 127.0.0.1 only and serves one connection after another.
 *
 * java -cp "target/classes:target/lib/*" pg.PGStandIn [port] [private key file]
 */
public class PGStandIn implements Runnable {

	private ServerSocket server;
	private PrivateKey privateKey;

	/**
	 * @param port the port to listen on, 0 for a free one
	 * @param keyFile the PG's private key, PKCS#8 PEM
	 */
	public PGStandIn(int port, String keyFile) throws Exception {
		this.privateKey = loadPrivateKey(keyFile);
		this.server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	public static PrivateKey loadPrivateKey(String keyFile) throws Exception {
		String pem = Files.readString(Path.of(keyFile)).replaceAll("-----[A-Z ]+-----", "");
		return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(pem)));
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws IOException {
		server.close();
	}

	@Override
	public void run() {
		while (!server.isClosed()) {
			try (Socket client = server.accept()) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), "EUC-KR"));
				String frame = reader.readLine();
				reader.readLine();	// sendMessage ends the frame with a blank line
				byte[] data = reply(frame).getBytes("EUC-KR");
				OutputStream out = client.getOutputStream();
				out.write(new DecimalFormat("000000").format(data.length).getBytes("EUC-KR"));
				out.write(data);
				out.flush();
			} catch (IOException e) {
				if (!server.isClosed()) e.printStackTrace();
			}
		}
	}

	/** The reply to one request frame, without its size prefix. */
	String reply(String frame) {
		Hashtable request = new Hashtable();
		try {
			request = ExConvUtil.makeKeyPair(ExConvUtil.getData(frame), "&", "^");
			ExPayment pay = new ExPayment();
			pay.setRandomKey(pay.decryptPrivateKey(privateKey, (String) request.get("SessionKey")));
			String body = pay.decryptMessage((String) request.get("FDBody"));
			String hash = pay.hashMessage(body);
			if (!ExConvUtil.isSame(hash, (String) request.get("FDTail"))) {
				return failure("9001", "FDTail does not match FDBody", request);
			}
			return "ReplyCode^0000&ReplyMessage^Approved by the PG stand-in&TID^" + request.get("TID")
					+ "&FDResultBody^" + pay.encryptMessage(body) + "&FDResultTail^" + hash;
		} catch (Exception e) {
			return failure("9000", "Cannot open the request: " + e.getMessage(), request);
		}
	}

	private String failure(String code, String reason, Hashtable request) {
		return "ReplyCode^" + code + "&ReplyMessage^" + reason + "&TID^" + request.get("TID");
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args.length > 0 ? args[0] : ExConvConstant.PG_DEFAULT_PGPORT);
		PGStandIn pg = new PGStandIn(port, args.length > 1 ? args[1] : "stubs/fdpg_key.pem");
		System.out.println("PG stand-in listening on 127.0.0.1:" + pg.getPort());
		pg.run();
	}
}
