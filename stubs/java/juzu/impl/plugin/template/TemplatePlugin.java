// Stand-in for the web framework (see README.md).
package juzu.impl.plugin.template;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;

/**
 * Renders an application's templates, each compiled once.
 */
@Singleton
public class TemplatePlugin {

  private final Map<String, GroovyTemplateStub> stubs = new ConcurrentHashMap<>();

  /**
   * Renders the template at the classpath path, loaded through the owner's class loader.
   */
  public String render(Class<?> owner, String path, Map<String, Object> parameters) {
    return stubs.computeIfAbsent(path, p -> new GroovyTemplateStub(owner, p)).render(parameters);
  }
}
