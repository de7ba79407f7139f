/*
 * Renders the index template for a location passed as a parameter; the no-argument index hands the
 * default location to the one-argument overload, so both render the same way.
 */
package examples.tutorial.weather4;

import javax.inject.Inject;

import examples.tutorial.WeatherService;
import examples.tutorial.weather4.templates.index;

/**
 * Shows the temperature in a chosen location.
 */
public class Weather {

  @Inject
  WeatherService weatherService;

  @Inject
  index index;

  public String index() {
    return index(WeatherService.DEFAULT_LOCATION);
  }

  public String index(String location) {
    return index.with().set("location", location).set("temperature", weatherService.getTemperature(location)).ok();
  }
}
