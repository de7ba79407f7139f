@juzu.Application
@Portlet
@Servlet("/weather7/*")
@Assets(@Asset("/examples/tutorial/assets/bootstrap.css"))
@WithAssets
package examples.tutorial.weather7;

import juzu.plugin.asset.Asset;
import juzu.plugin.asset.Assets;
import juzu.plugin.asset.WithAssets;
import juzu.plugin.portlet.Portlet;
import juzu.plugin.servlet.Servlet;
