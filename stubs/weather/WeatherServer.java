// Stand-in for the outside weather server that WeatherService asks (see README.md).

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Run as java stubs/weather/WeatherServer.java PORT FILE: answers GET /?location=X with the
 * temperature that the properties FILE holds for X, read anew for each request, or 404 when it
 * holds none. Port 0 takes a free port; the port taken is printed.
 */
public class WeatherServer {

  public static void main(String[] args) throws IOException {
    Path file = Path.of(args[1]);
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
    server.createContext("/", exchange -> answer(exchange, file));
    server.start();
    System.out.println("Weather server stand-in on port " + server.getAddress().getPort());
  }

  private static void answer(HttpExchange exchange, Path file) throws IOException {
    String query = exchange.getRequestURI().getRawQuery();
    String location = null;
    if (query != null && query.startsWith("location=")) {
      location = URLDecoder.decode(query.substring("location=".length()), StandardCharsets.UTF_8);
    }
    Properties temperatures = new Properties();
    try (Reader in = Files.newBufferedReader(file)) {
      temperatures.load(in);
    }
    String temperature = location == null ? null : temperatures.getProperty(location);
    byte[] body = (temperature == null ? "unknown location" : temperature).getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(temperature == null ? 404 : 200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
