/**
 * Serves this package's controllers under /weather8/ of the webapp's context.
 */
@juzu.Application
@Servlet("/weather8/*")
package examples.tutorial.weather8;

import juzu.plugin.servlet.Servlet;
