/*
 * Tests SmsDemo.sendSMS through the static SmsDemo.smsUrl, which each test sets before calling. A
 * local server answering two lines must yield only the first line, with Mobile and GB2312-encoded
 * Content added to the query. A closed port must yield an empty string.
 */
package com.sms.demo;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import org.junit.Test;

public class SmsDemoTest {
	@Test
	public void sendsEncodedMessageAndReturnsFirstLine() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A one-slot array lets the handler lambda pass the raw query back to the test.
		String[] query = new String[1];
		server.createContext("/", ex -> {
			query[0] = ex.getRequestURI().getRawQuery();
			byte[] answer = "7\nsecond".getBytes();
			ex.sendResponseHeaders(200, answer.length);
			ex.getResponseBody().write(answer);
			ex.close();
		});
		server.start();
		SmsDemo.smsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/WS/Send.aspx?CorpID=c&Pwd=p";
		try {
			assertEquals("7", SmsDemo.sendSMS("13800000000", "您好&再见"));
		} finally {
			server.stop(0);
		}
		String[] parts = query[0].split("&Content=");
		assertEquals("CorpID=c&Pwd=p&Mobile=13800000000", parts[0]);
		assertEquals("您好&再见", URLDecoder.decode(parts[1], "GB2312"));
	}

	@Test
	public void returnsEmptyWhenNothingListens() throws Exception {
		// Binding and then closing gives a port that nothing listens on.
		ServerSocket free = new ServerSocket(0);
		free.close();
		SmsDemo.smsUrl = "http://127.0.0.1:" + free.getLocalPort() + "/?Pwd=p";
		assertEquals("", SmsDemo.sendSMS("13800000000", "x"));
	}
}
