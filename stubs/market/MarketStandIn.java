/*
 * Stand-in for the market, the billing service that BuyMyApp asks whether the app is bought; the
 * real one can't be had here. It is a loopback HTTP server that answers
 * GET /market/user/{user}/product/{product} with {"buy_status":"false"}, always, and 404 for
 * anything else, and keeps the paths it was asked for. The app's address stays as written: runs
 * point the JVM's http.proxyHost and http.proxyPort at this server (route()).
 */
package market;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MarketStandIn {
	public final List<String> requests = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	public MarketStandIn() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	/** Sends the JVM's plain HTTP through this server. */
	public void route() {
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		requests.add(path);
		boolean known = exchange.getRequestMethod().equals("GET")
				&& path.matches("/market/user/[^/]+/product/[^/]+");
		byte[] body = (known ? "{\"buy_status\":\"false\"}" : "not found")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", known ? "application/json" : "text/plain");
		exchange.sendResponseHeaders(known ? 200 : 404, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
