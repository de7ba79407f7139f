/*
 * Binds the weather6 index.gtmpl template to a typed, chainable Builder, so callers set
 * "location", "temperature" and "locations" by name before rendering. The injected TemplatePlugin
 * and the template path both go to the Template superclass.
 */
package examples.tutorial.weather6.templates;

import javax.inject.Inject;

public class index extends juzu.template.Template {

  @Inject
  public index(juzu.impl.plugin.template.TemplatePlugin templatePlugin) {
    super(templatePlugin, "/examples/tutorial/weather6/templates/index.gtmpl");
  }

  /**
   * Names the same template path the constructor passes on, and pairs it with this class and the
   * Groovy template stub class.
   */
  public static final juzu.impl.plugin.template.metadata.TemplateDescriptor DESCRIPTOR = new juzu.impl.plugin.template.metadata.TemplateDescriptor("/examples/tutorial/weather6/templates/index.gtmpl", -2430729783765609317L, index.class, juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub.class);

  @Override
  public Builder builder() {
    return new Builder();
  }

  /**
   * Narrows the inherited return type by a cast, so chained calls reach the typed setters below.
   */
  @Override
  public Builder with() {
    return (Builder)super.with();
  }

  /**
   * An inner class, so each Builder is bound to its enclosing template through index.this.
   */
  public class Builder extends juzu.template.Template.Builder {

    public Builder() {
      super(index.this);
    }


    /**
     * Each setter stores its value under a fixed key and returns this for chaining.
     */
    public Builder location(Object value) {
      set("location", value);
      return this;
    }

    public Builder temperature(Object value) {
      set("temperature", value);
      return this;
    }

    public Builder locations(Object value) {
      set("locations", value);
      return this;
    }

  }
}
