package examples.tutorial;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Starts the webapp in embedded Jetty on a free port, with the annotation scanning that hands the
 * start its applications as under mvn jetty:run, and the weather server stand-in on a
 * temperatures file that the tests write.
 */
public class TestServer {

  /**
   * Following redirects lets post return the page that the action's redirect leads to.
   */
  private static final HttpClient client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();

  /**
   * Stays null until the first start.
   */
  private static String base;

  /**
   * The URL of the webapp's context, started on the first call.
   */
  public static synchronized String start() throws Exception {
    // Only the first call starts the servers; synchronized so that concurrent tests start them
    // once.
    if (base == null) {
      Path temperatures = Files.createTempFile("temperatures", ".properties");
      // The tests' expected temperatures come from this file: marseille 21, paris 14, london 11.
      Files.writeString(temperatures, "marseille=21\nparis=14\nlondon=11\n");
      String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
      // Port 0 lets the weather server choose a free port; java runs the source file directly.
      Process weather = new ProcessBuilder(java, "stubs/weather/WeatherServer.java", "0", temperatures.toString())
        .redirectErrorStream(true).start();
      // The weather process would otherwise outlive the test JVM.
      Runtime.getRuntime().addShutdownHook(new Thread(weather::destroy));
      // Blocks until the first line of output. If the process exits first, readLine gives null and
      // substring throws.
      String line = new BufferedReader(new InputStreamReader(weather.getInputStream())).readLine();
      // The port is the line's last space-separated word, so a line ending " 40123" gives port
      // 40123.
      System.setProperty("weather.url", "http://localhost:" + line.substring(line.lastIndexOf(' ') + 1) + "/");

      // Port 0 gives a free port, read back once the server has started.
      Server server = new Server(0);
      // Annotation scanning must run so that the container hands BridgeInitializer the
      // @Application packages.
      Configuration.ClassList.setServerDefault(server)
        .addBefore(JettyWebXmlConfiguration.class.getName(), AnnotationConfiguration.class.getName());
      WebAppContext context = new WebAppContext("src/main/webapp", "/weather");
      // Controllers come from target/classes, so the main code must be compiled first.
      context.setExtraClasspath("target/classes");
      server.setHandler(context);
      server.start();
      base = "http://localhost:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + context.getContextPath();
    }
    // The trailing slash makes "weather1/" resolve to .../weather/weather1/ rather than replace
    // "weather".
    return base + "/";
  }

  /**
   * GETs the path under the webapp's context, or the URL if it is absolute.
   */
  public static HttpResponse<String> get(String path) throws Exception {
    return client.send(HttpRequest.newBuilder(resolve(path)).build(), HttpResponse.BodyHandlers.ofString());
  }

  /**
   * POSTs the form's fields to the path, following the redirect that answers it.
   */
  public static HttpResponse<String> post(String path, String form) throws Exception {
    HttpRequest request = HttpRequest.newBuilder(resolve(path))
      .header("Content-Type", "application/x-www-form-urlencoded")
      .POST(HttpRequest.BodyPublishers.ofString(form)).build();
    return client.send(request, HttpResponse.BodyHandlers.ofString());
  }

  private static URI resolve(String path) throws Exception {
    // Absolute URLs and paths that start with "/" are kept as given. Form actions carry the
    // context path, so they stay under it.
    return URI.create(start()).resolve(path);
  }
}
