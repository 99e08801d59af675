/*
 * Tests ExPayment.sendMessage over real sockets on 127.0.0.1. A PGStandIn runs on a free port in
 * its own thread for the whole class and answers each request in turn. answerOnce instead serves
 * one handmade reply frame. This lets a test feed a reply whose tail does not match its body, or
 * whose size prefix is off. A closed port must raise ExCipherException code 702, and a reply that
 * fails either check comes back as an empty table.
 */
package com.zalvara.base.conv;

import static com.zalvara.base.conv.ExPaymentTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalvara.base.crypto.ExCipherException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pg.PGStandIn;

class SendMessageTest {

	static PGStandIn pg;

	@BeforeAll
	static void startPG() throws Exception {
		// Port 0 lets the OS pick a free port, which the tests read later with getPort.
		pg = new PGStandIn(0, KEY);
		new Thread(pg).start();
	}

	@AfterAll
	static void stopPG() throws Exception {
		pg.close();
	}

	@Test
	void paymentRoundTripsThroughThePG() throws Exception {
		ExPayment pay = new ExPayment();
		FDMessage request = pay.getFDMessage(CERT, HEADER_DATA, BODY, "");
		// System.out is swapped for a buffer during the send so the test can check what
		// sendMessage printed; the finally puts the console back even if the send throws.
		PrintStream stdout = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		Hashtable reply;
		try {
			reply = pay.sendMessage("127.0.0.1", pg.getPort(), request);
		} finally {
			System.setOut(stdout);
		}

		assertEquals("0000", reply.get("ReplyCode"), String.valueOf(reply));
		assertFalse(log.toString().contains("M001"), "the decrypted body is not logged");
		assertEquals(request.getHeader().getTid(), reply.get("TID"));
		assertEquals("1000", reply.get("Amount"));
		assertEquals("M001", reply.get("MxID"));
		// sendMessage consumes the encrypted body and its tail: the table holds the decrypted body
		// fields, such as Amount and MxID, instead.
		assertFalse(reply.containsKey("FDResultBody") || reply.containsKey("FDResultTail"));

		FDResultMessage result = new FDResultMessage();
		result.makeResultMessage(reply);
		assertEquals("0000", result.getResultHeader().getReplyCode());
		assertEquals(request.getHeader().getTid(), result.getResultHeader().getTid());
		assertEquals("CARD", result.getResultBody().getPayMethod());
		assertEquals("1000", result.getResultBody().getAmount());
		// Body fields the reply does not carry read as empty strings, not null.
		assertEquals("", result.getResultBody().getKvpPgID());
		assertFalse(result.getResultBody().toString().contains("null"), result.getResultBody().toString());
		assertEquals("", result.getResultHeader().getServerInfo());
		assertEquals("", result.getResultTail().getTail());
	}

	@Test
	void reusedAndSecondExPaymentsEachGetTheirOwnReply() throws Exception {
		ExPayment first = new ExPayment();
		ExPayment second = new ExPayment();
		first.initialize(CERT);
		second.initialize(CERT);
		// Each ExPayment sends twice, so a reused instance must still get its own reply; the
		// second request of first is built with makeFDMessage instead of getFDMessage.
		ExPayment[] senders = {first, first, second, second};
		Set<Object> tids = new HashSet<>();
		for (int i = 0; i < senders.length; i++) {
			FDMessage request = i == 1 ? senders[i].makeFDMessage(CERT, HEADER_DATA, "MxID^M00" + i, "")
					: senders[i].getFDMessage(CERT, HEADER_DATA, "MxID^M00" + i, "");
			Hashtable reply = senders[i].sendMessage("127.0.0.1", pg.getPort(), request);
			assertEquals("0000", reply.get("ReplyCode"), String.valueOf(reply));
			assertEquals("M00" + i, reply.get("MxID"));
			tids.add(reply.get("TID"));
		}
		// Each of the four replies must carry a distinct TID.
		assertEquals(senders.length, tids.size());
	}

	@Test
	void sendMessageRejectsAMissingPGAndBadReplies() throws Exception {
		// Binding and then closing a server socket gives a port on which nothing listens, so the
		// connect is refused.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		closed.close();
		ExCipherException e = assertThrows(ExCipherException.class,
				() -> new ExPayment().sendMessage("127.0.0.1", closed.getLocalPort(), new FDMessage()));
		assertEquals("702", e.getCode());

		ExPayment pay = new ExPayment();
		// pay encrypts the body here and later decrypts the reply itself, so both sides use its
		// one session key; only the tail hash differs between the frames below.
		String head = "ReplyCode^0000&ReplyMessage^OK&TID^T1&FDResultBody^" + pay.encryptMessage(BODY) + "&FDResultTail^";
		String badTail = head + pay.hashMessage("MxID^M002");
		String good = head + pay.hashMessage(BODY);
		// A tail that hashes a different body gives an empty table.
		assertTrue(pay.sendMessage("127.0.0.1", answerOnce(String.format("%06d", badTail.length()) + badTail), new FDMessage()).isEmpty());
		// A size prefix one larger than the data also gives an empty table, for example a prefix
		// saying 101 before a 100-character frame.
		assertTrue(pay.sendMessage("127.0.0.1", answerOnce(String.format("%06d", good.length() + 1) + good), new FDMessage()).isEmpty());
		assertEquals("M001", pay.sendMessage("127.0.0.1", answerOnce(String.format("%06d", good.length()) + good), new FDMessage()).get("MxID"));
	}

	/** A PG that answers one request with the frame given. */
	static int answerOnce(String frame) throws IOException {
		// Backlog 1 and a single accept serve just one connection, and try-with-resources closes
		// both the client and the server socket afterwards.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		new Thread(() -> {
			try (server; Socket client = server.accept()) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), "EUC-KR"));
				// The request frame and the blank line after it are read and ignored before the
				// reply is written.
				reader.readLine();
				reader.readLine();
				client.getOutputStream().write(frame.getBytes("EUC-KR"));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}).start();
		// The port is returned at once while the thread waits in accept; the socket is already
		// bound, so the caller can connect right away.
		return server.getLocalPort();
	}
}
