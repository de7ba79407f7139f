// Stand-in for the web framework that this project is written against (see README.md).
package juzu.impl.bridge;

import java.util.Set;

import javax.servlet.ServletContainerInitializer;
import javax.servlet.ServletContext;
import javax.servlet.annotation.HandlesTypes;

import juzu.Application;
import juzu.plugin.servlet.Servlet;

/**
 * The start: the container hands it each package-info annotated @Application, and it serves the
 * package at the pattern of its @Servlet.
 */
@HandlesTypes(Application.class)
public class BridgeInitializer implements ServletContainerInitializer {

  @Override
  public void onStartup(Set<Class<?>> applications, ServletContext context) {
    if (applications == null) {
      return;
    }
    for (Class<?> application : applications) {
      Servlet servlet = application.getAnnotation(Servlet.class);
      if (servlet != null) {
        context.addServlet(application.getPackage().getName(), new ServletBridge(new Bridge(application)))
          .addMapping(servlet.value());
      }
    }
  }
}
