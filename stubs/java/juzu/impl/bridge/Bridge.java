// Stand-in for the web framework (see README.md).
package juzu.impl.bridge;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import com.google.inject.Guice;
import com.google.inject.Injector;

import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.Method;
import juzu.request.Phase;

/**
 * What the servlet and portlet bridges share: an application's controller methods, the choice of
 * one for a request, and its invocation on a controller that Guice creates.
 */
public class Bridge {

  /** How the bridge serving this thread prints a dispatch as a URL. */
  private static final ThreadLocal<Function<Phase.Dispatch, String>> URLS = new ThreadLocal<>();

  private final List<Method<?>> methods;
  private final Injector injector = Guice.createInjector();

  /**
   * Serves the package of the application's annotated package-info class.
   */
  public Bridge(Class<?> application) {
    this.methods = companion(application.getPackage().getName(), application.getClassLoader()).getMethods();
  }

  /**
   * The descriptor of the package's controller companion, its class whose name ends in "_"; the
   * package is read from a class directory.
   */
  private static ControllerDescriptor companion(String packageName, ClassLoader loader) {
    try {
      File dir = new File(loader.getResource(packageName.replace('.', '/')).toURI());
      for (String file : dir.list()) {
        if (file.endsWith("_.class")) {
          String name = packageName + "." + file.substring(0, file.length() - ".class".length());
          return (ControllerDescriptor)loader.loadClass(name).getField("DESCRIPTOR").get(null);
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("Cannot read the controller companion of " + packageName, e);
    }
    throw new IllegalStateException("No controller companion in " + packageName);
  }

  /**
   * The method that the id names, or with no id the no-argument index view; among overloads that
   * share the id, the one with the most parameters, all of which are among the given names.
   */
  public Method<?> find(String id, Set<String> names) {
    Method<?> found = null;
    for (Method<?> method : methods) {
      boolean named = id == null
        ? method.getPhase() == Phase.VIEW && method.getMethod().getName().equals("index") && method.getParameters().isEmpty()
        : method.getId().equals(id);
      if (named && method.getParameters().stream().allMatch(p -> names.contains(p.getName()))
        && (found == null || method.getParameters().size() > found.getParameters().size())) {
        found = method;
      }
    }
    return found;
  }

  /**
   * Invokes the method on a new controller with the parameter values by name; while it runs, a
   * dispatch prints as the URL that urls makes of it.
   */
  public Object invoke(Method<?> method, Function<String, String> parameters, Function<Phase.Dispatch, String> urls)
    throws ReflectiveOperationException {
    Object[] args = method.getParameters().stream().map(p -> parameters.apply(p.getName())).toArray();
    Object controller = injector.getInstance(method.getMethod().getDeclaringClass());
    URLS.set(urls);
    try {
      return method.getMethod().invoke(controller, args);
    } finally {
      URLS.remove();
    }
  }

  public static String url(Phase.Dispatch dispatch) {
    return URLS.get().apply(dispatch);
  }
}
