package examples.tutorial.weather7;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import examples.tutorial.WeatherService;
import examples.tutorial.weather7.templates.index;
import juzu.request.Phase;

/**
 * Shows the temperature in a chosen location, and the list of locations that the add action
 * extends.
 */
public class Weather {

  /** Shared across requests. */
  static final CopyOnWriteArrayList<String> locations = new CopyOnWriteArrayList<>(List.of(WeatherService.DEFAULT_LOCATION));

  @Inject
  WeatherService weatherService;

  @Inject
  index index;

  public String index() {
    return index(WeatherService.DEFAULT_LOCATION);
  }

  public String index(String location) {
    // Same typed setters as weather6; the template gets the shared list, not a copy.
    return index.with().location(location).temperature(weatherService.getTemperature(location)).locations(locations).ok();
  }

  public Phase.View.Dispatch add(String location) {
    // Duplicates are ignored, so the list keeps each name once across all users.
    locations.addIfAbsent(location);
    // The portlet turns this dispatch into render parameters for the next render.
    return Weather_.index(location);
  }
}
