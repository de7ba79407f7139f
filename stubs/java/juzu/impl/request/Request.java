// Stand-in for the web framework (see README.md).
package juzu.impl.request;

import juzu.request.Phase;

/**
 * Creates the dispatches that the controller companions hand out.
 */
public class Request {

  public static Phase.View.Dispatch createViewDispatch(Method<Phase.View> method, Object... args) {
    return new Phase.View.Dispatch(method, args);
  }

  public static Phase.Action.Dispatch createActionDispatch(Method<Phase.Action> method, Object... args) {
    return new Phase.Action.Dispatch(method, args);
  }

  public static Phase.Resource.Dispatch createResourceDispatch(Method<Phase.Resource> method, Object... args) {
    return new Phase.Resource.Dispatch(method, args);
  }
}
