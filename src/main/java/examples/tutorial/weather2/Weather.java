/*
 * Renders the index template for the default location, passing its name and the temperature that
 * WeatherService returns, which is null when the server gives no answer.
 */
package examples.tutorial.weather2;

import javax.inject.Inject;

import examples.tutorial.WeatherService;
import examples.tutorial.weather2.templates.index;

/**
 * Shows the temperature in the default location.
 */
public class Weather {

  @Inject
  WeatherService weatherService;

  @Inject
  index index;

  public String index() {
    String location = WeatherService.DEFAULT_LOCATION;
    return index.with().set("location", location).set("temperature", weatherService.getTemperature(location)).ok();
  }
}
