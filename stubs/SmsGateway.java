// Stand-in for the SMS gateway: java stubs/SmsGateway.java PORT, on 127.0.0.1.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class SmsGateway {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/WS/Send.aspx", ex -> {
			Map<String, String> q = new HashMap<>();
			for (String p : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
				String[] kv = p.split("=", 2);
				q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "GB2312") : "");
			}
			String mobile = q.getOrDefault("Mobile", ""), content = q.getOrDefault("Content", "");
			System.out.println(mobile + ": " + content);
			byte[] answer = ((mobile.isEmpty() || content.isEmpty() ? -1 : content.length()) + "\n").getBytes();
			ex.sendResponseHeaders(200, answer.length);
			ex.getResponseBody().write(answer);
			ex.close();
		});
		server.start();
	}
}
