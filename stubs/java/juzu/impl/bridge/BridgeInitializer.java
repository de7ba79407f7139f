// Stand-in for the web framework (see README.md).
package juzu.impl.bridge;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import javax.servlet.ServletContainerInitializer;
import javax.servlet.ServletContext;
import javax.servlet.annotation.HandlesTypes;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import juzu.Application;
import juzu.plugin.asset.Asset;
import juzu.plugin.asset.Assets;
import juzu.plugin.asset.WithAssets;
import juzu.plugin.servlet.Servlet;

/**
 * The start: the container hands it each package-info annotated @Application, and it serves the
 * package at the pattern of its @Servlet, and each of its @Assets at the asset's own path.
 */
@HandlesTypes(Application.class)
public class BridgeInitializer implements ServletContainerInitializer {

  @Override
  public void onStartup(Set<Class<?>> applications, ServletContext context) {
    if (applications == null) {
      return;
    }
    for (Class<?> application : applications) {
      // With @WithAssets, the page links each stylesheet asset in its head.
      boolean linked = application.isAnnotationPresent(WithAssets.class);
      String head = "";
      Assets assets = application.getAnnotation(Assets.class);
      for (Asset asset : assets == null ? new Asset[0] : assets.value()) {
        context.addServlet(asset.value(), new AssetServlet()).addMapping(asset.value());
        if (linked) {
          head += "<link rel=\"stylesheet\" href=\"" + context.getContextPath() + asset.value() + "\">\n";
        }
      }
      Servlet servlet = application.getAnnotation(Servlet.class);
      if (servlet != null) {
        context.addServlet(application.getPackage().getName(), new ServletBridge(new Bridge(application), head))
          .addMapping(servlet.value());
      }
    }
  }

  /**
   * Serves the classpath resource at the path it is mapped to.
   */
  static class AssetServlet extends HttpServlet {
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
      resp.setContentType(getServletContext().getMimeType(req.getServletPath()));
      try (InputStream in = getClass().getResourceAsStream(req.getServletPath())) {
        in.transferTo(resp.getOutputStream());
      }
    }
  }
}
