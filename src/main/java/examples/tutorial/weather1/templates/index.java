/*
 * Binds the index.gtmpl Groovy template at its classpath path to a Template subclass built with
 * the injected TemplatePlugin. It narrows builder() and with() so callers get this class's
 * Builder.
 */
package examples.tutorial.weather1.templates;

import javax.inject.Inject;

import juzu.impl.plugin.template.TemplatePlugin;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

public class index extends Template {

  @Inject
  public index(TemplatePlugin templatePlugin) {
    super(templatePlugin,"/examples/tutorial/weather1/templates/index.gtmpl");
  }

  @Override
  public index.Builder builder() {
    return new index.Builder();
  }

  @Override
  public index.Builder with() {
    return (index.Builder)super.with();
  }

  /**
   * An inner class, so each Builder is tied to the index instance that created it and passes it to
   * the base builder.
   */
  public class Builder extends Template.Builder {
    public Builder() {
      super(index.this);
    }
  }

  /**
   * DESCRIPTOR repeats the path given to the constructor; keep the two in step if the template
   * moves.
   */
  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(
    "/examples/tutorial/weather1/templates/index.gtmpl",
    -8745506705209475473L,
    index.class,
    GroovyTemplateStub.class
  );
}
