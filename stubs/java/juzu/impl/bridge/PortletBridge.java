// Stand-in for the web framework (see README.md).
package juzu.impl.bridge;

import java.io.IOException;
import java.util.function.Function;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.BaseURL;
import javax.portlet.GenericPortlet;
import javax.portlet.MimeResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import juzu.impl.request.Method;
import juzu.plugin.portlet.Portlet;
import juzu.request.Phase;

/**
 * Serves the @Portlet application that the init parameter "application" names. The parameter
 * "method" names the method id, as the path does for the servlet bridge.
 */
public class PortletBridge extends GenericPortlet {

  private Bridge bridge;

  @Override
  public void init() throws PortletException {
    String name = getInitParameter("application");
    try {
      Class<?> application = getClass().getClassLoader().loadClass(name + ".package-info");
      if (!application.isAnnotationPresent(Portlet.class)) {
        throw new PortletException(name + " is not a portlet");
      }
      bridge = new Bridge(application);
    } catch (ClassNotFoundException e) {
      throw new PortletException(e);
    }
  }

  @Override
  protected void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
    response.setContentType("text/html");
    response.getWriter().write((String)invoke(Phase.VIEW, request, response));
  }

  @Override
  public void processAction(ActionRequest request, ActionResponse response) throws PortletException {
    Phase.Dispatch view = (Phase.Dispatch)invoke(Phase.ACTION, request, null);
    response.setRenderParameter("method", view.getMethod().getId());
    view.getParameters().forEach(response::setRenderParameter);
  }

  @Override
  public void serveResource(ResourceRequest request, ResourceResponse response) throws PortletException, IOException {
    response.setContentType("text/html");
    response.getWriter().write((String)invoke(Phase.RESOURCE, request, response));
  }

  /**
   * Invokes the method of the phase that the request names; a dispatch prints as a URL of the
   * response.
   */
  private Object invoke(Phase phase, PortletRequest request, MimeResponse response) throws PortletException {
    Method<?> method = bridge.find(request.getParameter("method"), request.getParameterMap().keySet());
    if (method == null || method.getPhase() != phase) {
      throw new PortletException("No method for this request");
    }
    Function<Phase.Dispatch, String> urls = dispatch -> {
      BaseURL url = dispatch instanceof Phase.Action.Dispatch ? response.createActionURL()
        : dispatch instanceof Phase.Resource.Dispatch ? response.createResourceURL() : response.createRenderURL();
      url.setParameter("method", dispatch.getMethod().getId());
      dispatch.getParameters().forEach(url::setParameter);
      return url.toString();
    };
    try {
      return bridge.invoke(method, request::getParameter, urls);
    } catch (ReflectiveOperationException e) {
      throw new PortletException(e);
    }
  }
}
