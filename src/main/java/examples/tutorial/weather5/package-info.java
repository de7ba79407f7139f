/**
 * Serves this package's controllers under /weather5/ of the webapp's context.
 */
@juzu.Application
@Servlet("/weather5/*")
package examples.tutorial.weather5;

import juzu.plugin.servlet.Servlet;
