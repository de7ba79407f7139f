/**
 * Serves this package's controllers under /weather1/ of the webapp's context.
 */
@juzu.Application
@Servlet("/weather1/*")
package examples.tutorial.weather1;

import juzu.plugin.servlet.Servlet;
