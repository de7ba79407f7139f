/**
 * Serves this package's controllers under /weather4/ of the webapp's context.
 */
@juzu.Application
@Servlet("/weather4/*")
package examples.tutorial.weather4;

import juzu.plugin.servlet.Servlet;
