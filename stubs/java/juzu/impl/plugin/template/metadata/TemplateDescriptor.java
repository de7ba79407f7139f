// Stand-in for the web framework (see README.md).
package juzu.impl.plugin.template.metadata;

/**
 * Describes a typed template; this stand-in reads none of it.
 */
public class TemplateDescriptor {

  public TemplateDescriptor(String path, long version, Class<?> type, Class<?> stubType) {
  }
}
