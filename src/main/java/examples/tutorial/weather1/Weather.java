/*
 * Renders the index template with no parameters as the application's page.
 */
package examples.tutorial.weather1;

import javax.inject.Inject;

import examples.tutorial.weather1.templates.index;

/**
 * Shows the weather application's page.
 */
public class Weather {

  @Inject
  index index;

  public String index() {
    return index.with().ok();
  }
}
