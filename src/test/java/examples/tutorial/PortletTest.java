/*
 * Drives the weather7 application through the portlet bridge with Spring's mock portlet objects. A
 * first render must show the default location. An action that adds paris then sets render
 * parameters, and these are copied into a second render, which must show paris.
 */
package examples.tutorial;

import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.Locale;
import java.util.PropertyResourceBundle;

import org.junit.Test;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;

import juzu.impl.bridge.PortletBridge;

public class PortletTest {

  @Test
  public void weather7RendersAndAddsAsAPortlet() throws Exception {
    // Called for the weather.url property, which points WeatherService at the test temperatures
    // (marseille 21, paris 14), not for the webapp.
    TestServer.start();
    PortletBridge portlet = new PortletBridge();
    MockPortletConfig config = new MockPortletConfig();
    config.addInitParameter("application", "examples.tutorial.weather7");
    // GenericPortlet's render reads javax.portlet.title from this bundle for the response title.
    config.setResourceBundle(Locale.ENGLISH, new PropertyResourceBundle(new StringReader("javax.portlet.title=Weather")));
    // init(config) keeps the config so that the no-argument init can read the application
    // parameter.
    portlet.init(config);

    MockRenderResponse render = new MockRenderResponse();
    portlet.render(new MockRenderRequest(), render);
    assertTrue(render.getContentAsString().contains("The temperature in marseille is 21 degrees Celsius."));

    MockActionRequest action = new MockActionRequest();
    action.setParameter("method", "Weather.add");
    action.setParameter("location", "paris");
    MockActionResponse next = new MockActionResponse();
    portlet.processAction(action, next);
    MockRenderRequest request = new MockRenderRequest();
    // The render parameters that the action set carry the method and location on to this render.
    request.setParameters(next.getRenderParameterMap());
    render = new MockRenderResponse();
    portlet.render(request, render);
    assertTrue(render.getContentAsString().contains("The temperature in paris is 14 degrees Celsius."));
  }
}
