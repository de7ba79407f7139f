// Stand-in for the web framework (see README.md).
package juzu.request;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import juzu.impl.bridge.Bridge;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.Method;

/**
 * The phases of a request: a view renders a page, an action changes state and names the view to
 * show next, a resource answers content as it is.
 */
public abstract class Phase {

  public static final View VIEW = new View();

  public static final Action ACTION = new Action();

  public static final Resource RESOURCE = new Resource();

  /**
   * A call of a controller method with its argument values; it prints as the URL that makes it.
   */
  public abstract static class Dispatch {

    private final Method<?> method;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    Dispatch(Method<?> method, Object[] args) {
      this.method = method;
      List<ControlParameter> declared = method.getParameters();
      for (int i = 0; i < args.length; i++) {
        if (args[i] != null) {
          parameters.put(declared.get(i).getName(), args[i].toString());
        }
      }
    }

    public Method<?> getMethod() {
      return method;
    }

    /**
     * The argument values by parameter name; a null argument is left out.
     */
    public Map<String, String> getParameters() {
      return parameters;
    }

    @Override
    public String toString() {
      return Bridge.url(this);
    }
  }

  public static class View extends Phase {
    public static class Dispatch extends Phase.Dispatch {
      public Dispatch(Method<View> method, Object... args) {
        super(method, args);
      }
    }
  }

  public static class Action extends Phase {
    public static class Dispatch extends Phase.Dispatch {
      public Dispatch(Method<Action> method, Object... args) {
        super(method, args);
      }
    }
  }

  public static class Resource extends Phase {
    public static class Dispatch extends Phase.Dispatch {
      public Dispatch(Method<Resource> method, Object... args) {
        super(method, args);
      }
    }
  }
}
