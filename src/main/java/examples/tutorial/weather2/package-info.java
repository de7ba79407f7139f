/**
 * Serves this package's controllers under /weather2/ of the webapp's context.
 */
@juzu.Application
@Servlet("/weather2/*")
package examples.tutorial.weather2;

import juzu.plugin.servlet.Servlet;
