// Stand-in for the web framework (see README.md).
package juzu.template;

import java.util.HashMap;
import java.util.Map;

import juzu.impl.plugin.template.TemplatePlugin;

/**
 * A template resource on the classpath; a builder collects its parameters and renders it.
 */
public class Template {

  private final TemplatePlugin plugin;
  private final String path;

  public Template(TemplatePlugin plugin, String path) {
    this.plugin = plugin;
    this.path = path;
  }

  public Builder builder() {
    return new Builder(this);
  }

  public Builder with() {
    return builder();
  }

  public static class Builder {

    private final Template template;
    private final Map<String, Object> parameters = new HashMap<>();

    public Builder(Template template) {
      this.template = template;
    }

    public Builder set(String name, Object value) {
      parameters.put(name, value);
      return this;
    }

    /**
     * The template rendered with the parameters set so far.
     */
    public String ok() {
      // Returns a String here, where Juzu's ok() returns a Response.Content.
      return template.plugin.render(template.getClass(), template.path, parameters);
    }
  }
}
