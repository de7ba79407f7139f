/**
 * Serves this package's controllers under /weather6/ of the webapp's context.
 */
@juzu.Application
@Servlet("/weather6/*")
package examples.tutorial.weather6;

import juzu.plugin.servlet.Servlet;
