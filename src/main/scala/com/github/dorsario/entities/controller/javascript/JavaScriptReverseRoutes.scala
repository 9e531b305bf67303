/*
 * Builds JavaScript reverse routes for the user and panel controllers: each member passes an HTTP
 * method, route name, parameter names and a JavaScript path expression to route, which returns a
 * function calling _wA with that method and the prefix plus the path. Each params list must name
 * every variable its path reads.
 */
package com.github.dorsario.entities.controller.javascript

import com.github.dorsario.entities.controller.ReverseRouter
import play.api.mvc.PathBindable
import play.api.routing.JavaScriptReverseRoute

/**
 * One route of a controller as a JavaScript function of the route's parameters; `path` is the
 * JavaScript expression that follows the prefix.
 */
private[controller] abstract class JavaScriptReverseRouter(controller: String, _prefix: => String)
    extends ReverseRouter(_prefix) {
  /**
   * Reads the prefix on each call, so each public def sees the current one; with prefix "/" and
   * path "\"login\"" the URL becomes url:"/" + "login".
   */
  protected def route(method: String, name: String, params: String*)(path: String): JavaScriptReverseRoute =
    JavaScriptReverseRoute(controller + "." + name,
      s"""function(${params.mkString(",")}) {return _wA({method:"$method", url:"$base" + $path})}""")
}

class ReverseUserController(_prefix: => String)
    extends JavaScriptReverseRouter("com.github.dorsario.entities.controller.UserController", _prefix) {
  def login: JavaScriptReverseRoute = route("POST", "login")("\"login\"")

  def logout: JavaScriptReverseRoute = route("POST", "logout")("\"logout\"")
}

class ReversePanelController(_prefix: => String)
    extends JavaScriptReverseRouter("com.github.dorsario.entities.controller.PanelController", _prefix) {
  /**
   * Built once; the entity value passes through the String binder's JavaScript unbind and then
   * encodeURIComponent, so routes using it must take a parameter named entity.
   */
  private val entityPath =
    s""""entities/" + encodeURIComponent((${implicitly[PathBindable[String]].javascriptUnbind})("entity", entity))"""
  private val idPath = entityPath + s""" + "/" + (${implicitly[PathBindable[Long]].javascriptUnbind})("id", id)"""

  def list: JavaScriptReverseRoute = route("GET", "list", "entity")(entityPath)

  def create: JavaScriptReverseRoute = route("POST", "create", "entity")(entityPath)

  def read: JavaScriptReverseRoute = route("GET", "read", "entity", "id")(idPath)

  def update: JavaScriptReverseRoute = route("PUT", "update", "entity", "id")(idPath)

  def delete: JavaScriptReverseRoute = route("DELETE", "delete", "entity", "id")(idPath)

  def schema: JavaScriptReverseRoute = route("GET", "schema")("\"schema\"")
}
