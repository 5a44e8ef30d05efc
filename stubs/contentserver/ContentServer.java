/*
 * Stand-in for the app's content servers (appstore.example, photos.example, cdn.example), which
 * these machines cannot reach. It listens on loopback only and serves the files of a folder by
 * host and path (<root>/<host>/<path>), answering 404 for what the folder does not hold. The app's
 * hosts stay as they are: start() points the JVM's http proxy setting at this server.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer implements HttpHandler {
	private final File root;
	private final HttpServer server;

	public ContentServer(File root) throws IOException {
		this.root = root;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
	}

	/** Starts a server on the folder and makes it the http proxy of this JVM. */
	public static ContentServer start(File root) throws IOException {
		ContentServer s = new ContentServer(root);
		s.server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(s.server.getAddress().getPort()));
		System.setProperty("http.nonProxyHosts", "");
		return s;
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host");
		if (host == null)
			host = exchange.getRequestURI().getHost();
		host = host.replaceAll(":\\d+$", "");
		File file = new File(new File(root, host), exchange.getRequestURI().getPath());
		if (!file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] data = Files.readAllBytes(file.toPath());
		exchange.sendResponseHeaders(200, data.length);
		OutputStream out = exchange.getResponseBody();
		out.write(data);
		out.close();
	}
}
