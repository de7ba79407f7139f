// Stand-in for the web framework (see README.md).
package juzu.impl.template.spi.juzu.dialect.gtmpl;

import java.util.HashMap;
import java.util.Map;

import groovy.text.SimpleTemplateEngine;
import groovy.text.Template;

/**
 * A .gtmpl template compiled by Groovy's template engine: ${...} prints a value, <% ... %> runs
 * code.
 */
public class GroovyTemplateStub {

  private final Template template;

  public GroovyTemplateStub(Class<?> owner, String path) {
    try {
      template = new SimpleTemplateEngine(owner.getClassLoader()).createTemplate(owner.getResource(path));
    } catch (Exception e) {
      throw new IllegalStateException("Cannot compile template " + path, e);
    }
  }

  public String render(Map<String, Object> parameters) {
    return template.make(new HashMap<>(parameters)).toString();
  }
}
