/*
 * Holds shared reverse routers for the panel and user controllers, built from the value that
 * RoutesPrefix.byNamePrefix() returns. The plain set builds URLs in Java, and the javascript set
 * serves routes used from scripts.
 */
package com.github.dorsario.entities.controller;

import lansaNo.RoutesPrefix;

public class routes {
  
  /**
   * Built once, when this class is first initialised; each reads the prefix whenever it builds a URL.
   */
  public static final com.github.dorsario.entities.controller.ReversePanelController PanelController = new com.github.dorsario.entities.controller.ReversePanelController(RoutesPrefix.byNamePrefix());
  public static final com.github.dorsario.entities.controller.ReverseUserController UserController = new com.github.dorsario.entities.controller.ReverseUserController(RoutesPrefix.byNamePrefix());

  /**
   * The same two controllers, taken from the javascript reverse-router package, so these names can
   * sit beside the plain ones.
   */
  public static class javascript {
    
    public static final com.github.dorsario.entities.controller.javascript.ReversePanelController PanelController = new com.github.dorsario.entities.controller.javascript.ReversePanelController(RoutesPrefix.byNamePrefix());
    public static final com.github.dorsario.entities.controller.javascript.ReverseUserController UserController = new com.github.dorsario.entities.controller.javascript.ReverseUserController(RoutesPrefix.byNamePrefix());
  }

}
