/**
 * Serves this package's controllers under /weather3/ of the webapp's context.
 */
@juzu.Application
@Servlet("/weather3/*")
package examples.tutorial.weather3;

import juzu.plugin.servlet.Servlet;
