package examples.tutorial;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Asks the weather server, at the system property weather.url, for a location's temperature.
 */
public class WeatherService {

  /** The location that the applications show first. */
  public static final String DEFAULT_LOCATION = "marseille";

  /**
   * The current temperature in degrees Celsius, or null when the server does not know the location
   * or can't be reached.
   */
  public String getTemperature(String location) {
    // Without the property, the server is expected at localhost:8081; the query is appended
    // straight to this base.
    String base = System.getProperty("weather.url", "http://localhost:8081/");
    try {
      // The location is form-encoded, so "new york" is sent as "?location=new+york".
      URL url = new URL(base + "?location=" + URLEncoder.encode(location, StandardCharsets.UTF_8));
      HttpURLConnection connection = (HttpURLConnection)url.openConnection();
      // Any status other than 200 gives null, and no body is read.
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        return null;
      }
      try (InputStream in = connection.getInputStream()) {
        // trim drops surrounding whitespace, so a body of "21\n" gives "21".
        return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
      }
    } catch (IOException e) {
      // A malformed URL or a failed connection also gives null, since both are IOExceptions.
      return null;
    }
  }
}
