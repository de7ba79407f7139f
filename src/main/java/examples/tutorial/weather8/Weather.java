package examples.tutorial.weather8;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import examples.tutorial.WeatherService;
import examples.tutorial.weather8.templates.fragment;
import examples.tutorial.weather8.templates.index;
import juzu.request.Phase;

/**
 * Shows the temperature in a chosen location and the list of locations that the add action
 * extends; each location's temperature is also served alone, as an HTML fragment.
 */
public class Weather {

  /** Shared across requests. */
  static final CopyOnWriteArrayList<String> locations = new CopyOnWriteArrayList<>(List.of(WeatherService.DEFAULT_LOCATION));

  @Inject
  WeatherService weatherService;

  @Inject
  index index;

  /**
   * A second template, which renders one location's temperature alone.
   */
  @Inject
  fragment fragment;

  public String index() {
    return index(WeatherService.DEFAULT_LOCATION);
  }

  public String index(String location) {
    // The full page, with the locations list that links to each fragment.
    return index.with().location(location).temperature(weatherService.getTemperature(location)).locations(locations).ok();
  }

  public Phase.View.Dispatch add(String location) {
    // Duplicates are ignored; the list is shared by all users.
    locations.addIfAbsent(location);
    return Weather_.index(location);
  }

  /**
   * Only the fragment template is rendered, so the answer is expected to be the bare paragraph,
   * with no page around it.
   */
  public String getFragment(String location) {
    return fragment.with().location(location).temperature(weatherService.getTemperature(location)).ok();
  }
}
