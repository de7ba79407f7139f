/*
 * Checks each tutorial application over HTTP against the server that TestServer starts, whose
 * temperatures file gives marseille 21, paris 14 and london 11 degrees. The tests take links and
 * form actions from the returned HTML with regexes rather than building URLs, so they follow
 * whatever paths the bridge prints.
 */
package examples.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class WeatherTest {

  @Test
  public void weather1ShowsItsPage() throws Exception {
    // A relative path such as "weather1/" resolves against the context URL, ending in "/weather/".
    assertTrue(TestServer.get("weather1/").body().contains("<h1>Weather application</h1>"));
  }

  @Test
  public void weather2And3ShowTheDefaultLocation() throws Exception {
    for (String app : new String[] {"weather2/", "weather3/"}) {
      assertTrue(app, TestServer.get(app).body().contains("The temperature in marseille is 21 degrees Celsius."));
    }
  }

  @Test
  public void anUnknownLocationHasAnUnknownTemperature() throws Exception {
    // atlantis has no entry in the temperatures file, so the page must report the temperature as
    // unknown.
    assertTrue(TestServer.get("weather4/Weather.index?location=atlantis").body().contains("The temperature in atlantis is unknown."));
  }

  @Test
  public void weather4FollowsALinkToAnotherLocation() throws Exception {
    // The paris link comes from the default page, so the URL printed for a view with a location is
    // exercised as well.
    String page = TestServer.get(link(TestServer.get("weather4/").body(), "paris")).body();
    assertTrue(page.contains("The temperature in paris is 14 degrees Celsius."));
  }

  /**
   * Each application keeps its own static list, so weather5 and weather6 are each tested on their
   * own.
   */
  @Test
  public void weather5AddsLocations() throws Exception {
    addsLocations("weather5/");
  }

  @Test
  public void weather6AddsLocations() throws Exception {
    addsLocations("weather6/");
  }

  @Test
  public void weather7LinksBootstrap() throws Exception {
    String page = TestServer.get("weather7/").body();
    assertTrue(page.contains("The temperature in marseille is 21 degrees Celsius."));
    // The href already holds the context path, so it resolves to the asset's path on the server.
    String stylesheet = match(page, "<link rel=\"stylesheet\" href=\"([^\"]*)\">");
    assertTrue(TestServer.get(stylesheet).body().contains("Bootstrap v3"));
  }

  @Test
  public void weather8ServesAFragment() throws Exception {
    String fragment = TestServer.get(link(TestServer.get("weather8/").body(), "fragment")).body();
    // Exact equality checks that the fragment comes back without the page wrapper that a view
    // gets.
    assertEquals("<p class=\"fragment\">The temperature in marseille is 21 degrees Celsius.</p>\n", fragment);
  }

  @Test
  public void aRequestMustNameAMethodOfItsPhase() throws Exception {
    // remove names no method, giving 404; add exists but is an action, so a GET of it gives 405.
    assertEquals(404, TestServer.get("weather5/Weather.remove?location=paris").statusCode());
    assertEquals(405, TestServer.get("weather5/Weather.add?location=paris").statusCode());
  }

  /**
   * Adds two locations through the form, then one of them again.
   */
  private static void addsLocations(String app) throws Exception {
    String action = match(TestServer.get(app).body(), "<form[^>]* action=\"([^\"]*)\"");
    // post follows the redirect that answers the action, so the body is the view rendered after
    // london is added.
    assertTrue(TestServer.post(action, "location=london").body().contains(">london</a>"));
    String page = TestServer.post(action, "location=paris").body();
    assertTrue(page.contains("The temperature in paris is 14 degrees Celsius."));
    assertTrue(page.contains(">london</a>"));
    page = TestServer.post(action, "location=paris").body();
    // Removing the first paris link must leave none, so adding paris a second time must not
    // duplicate it in the list.
    assertFalse(page.replaceFirst(">paris</a>", "").contains(">paris</a>"));
  }

  /**
   * The URL of the page's first link with that text.
   */
  static String link(String page, String text) {
    // Pattern.quote makes the text match literally; group 1 is the href just before it.
    return match(page, "href=\"([^\"]*)\">" + Pattern.quote(text) + "<");
  }

  private static String match(String page, String regex) {
    Matcher matcher = Pattern.compile(regex).matcher(page);
    // The regex serves as the failure message, naming the pattern that found nothing.
    assertTrue(regex, matcher.find());
    return matcher.group(1);
  }
}
