// Stand-in for the app's feedback server (not available): FeedbackClient POSTs each feedback as a
// form (key, package, subject, content, contact) to the endpoint in strings_settings.xml
// (feedback_endpoint, http://127.0.0.1:8765/feedback). This server keeps every body it receives,
// appends it as one line to a file and answers 200.
// Start it: java stubs/feedback/FeedbackServer.java [port, default 8765] [file, default feedback.log]
package feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedbackServer implements HttpHandler {

    private final HttpServer server;
    private final String file;
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Listens on 127.0.0.1:port (0 = any free port) at /feedback; file may be null (memory only).
     */
    public FeedbackServer(int port, String file) throws IOException {
        this.file = file;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/feedback", this);
        this.server.start();
    }

    public int getPort() {
        return this.server.getAddress().getPort();
    }

    /** The form bodies received so far, oldest first. */
    public List<String> getReceived() {
        return this.received;
    }

    public void stop() {
        this.server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String line = body.toString("UTF-8");
        this.received.add(line);
        if (this.file != null) {
            try (OutputStream out = new FileOutputStream(this.file, true)) {
                out.write((line + "\n").getBytes("UTF-8"));
            }
        }
        byte[] answer = "ok".getBytes("UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String file = args.length > 1 ? args[1] : "feedback.log";
        FeedbackServer server = new FeedbackServer(port, file);
        System.out.println("Feedback server on http://127.0.0.1:" + server.getPort() + "/feedback, storing to " + file);
    }
}
