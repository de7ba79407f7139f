// Stand-in for the web framework (see README.md).
package juzu.impl.bridge;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import juzu.impl.request.Method;
import juzu.request.Phase;

/**
 * Serves one application: the path after the servlet's names the method id, and the request
 * parameters fill its arguments. Views and resources take GET, actions take POST.
 */
public class ServletBridge extends HttpServlet {

  private final Bridge bridge;

  /** What the page's head holds: the links of the application's assets. */
  private final String head;

  public ServletBridge(Bridge bridge, String head) {
    this.bridge = bridge;
    this.head = head;
  }

  @Override
  protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
    serve(req, resp);
  }

  @Override
  protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
    serve(req, resp);
  }

  private void serve(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
    req.setCharacterEncoding("UTF-8");
    String path = req.getPathInfo();
    Method<?> method = bridge.find(path == null || path.equals("/") ? null : path.substring(1), req.getParameterMap().keySet());
    if (method == null) {
      resp.sendError(HttpServletResponse.SC_NOT_FOUND);
      return;
    }
    if ((method.getPhase() == Phase.ACTION) != req.getMethod().equals("POST")) {
      resp.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
      return;
    }
    String base = req.getContextPath() + req.getServletPath() + "/";
    Function<Phase.Dispatch, String> urls = dispatch -> base + dispatch.getMethod().getId() + query(dispatch.getParameters());
    Object result;
    try {
      result = bridge.invoke(method, req::getParameter, urls);
    } catch (ReflectiveOperationException e) {
      throw new ServletException(e);
    }
    if (method.getPhase() == Phase.ACTION) {
      resp.sendRedirect(urls.apply((Phase.Dispatch)result));
      return;
    }
    resp.setContentType("text/html;charset=UTF-8");
    resp.getWriter().write(method.getPhase() == Phase.VIEW ? page((String)result) : (String)result);
  }

  private static String query(Map<String, String> parameters) {
    return parameters.isEmpty() ? "" : parameters.entrySet().stream()
      .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
      .collect(Collectors.joining("&", "?", ""));
  }

  /**
   * A view's content inside a minimal page.
   */
  private String page(String content) {
    return "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n" + head + "</head>\n<body>\n" + content + "</body>\n</html>\n";
  }
}
