package licence;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the activation (licence) server, which cannot be had: listens on 127.0.0.1 only
 * and refuses every code with 403 Forbidden. RegistCode accepts a code only on HTTP 200.
 * Run: java stubs/licence/RefusingLicenceServer.java [port]   (default 8080)
 */
public class RefusingLicenceServer {

	/** Starts the server on 127.0.0.1:port (0 picks a free port); stop it with stop(0). */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				exchange.getRequestBody().readAllBytes();
				exchange.sendResponseHeaders(403, -1);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = start(port);
		System.out.println("Refusing licence server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}
}
