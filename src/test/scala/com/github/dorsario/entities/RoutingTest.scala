/*
 * Checks that the play.http.context setting becomes the prefix of the router, the reverse routes
 * and the accepted paths, and that reverse routes build methods, URLs and JavaScript. RoutesPrefix
 * is one shared object, so the prefix test puts it back to "/" when done.
 */
package com.github.dorsario.entities

import com.github.dorsario.entities.controller.routes
import lansaNo.RoutesPrefix
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json
import play.api.routing.{JavaScriptReverseRouter, Router}
import play.api.test.Helpers._

class RoutingTest extends AppTest {
  override def settings = Seq("play.http.context" -> "/api")

  @Test def prefixReachesRouterAndReverseRoutes(): Unit = try {
    assertTrue(app.injector.instanceOf[Router].documentation.contains(
      ("POST", "/api/login", "com.github.dorsario.entities.controller.UserController.login()")))
    assertEquals("/api/login", routes.UserController.login().url)
    assertEquals(OK, status(call(POST, "/api/login", Json.obj("username" -> "admin", "password" -> "admin"))))
    // Without the prefix the same path no longer matches.
    assertEquals(NOT_FOUND, status(call(POST, "/login", Json.obj())))
  } finally RoutesPrefix.setPrefix("/")
}

/**
 * Starts no application and relies on the prefix being "/".
 */
class ReverseRoutesTest {
  @Test def reverseRoutesBuildMethodAndUrl(): Unit = {
    assertEquals(POST, routes.UserController.login().method)
    // The space is percent-encoded by the String path binder.
    assertEquals("/entities/a%20b", routes.PanelController.list("a b").url)
    val delete = routes.PanelController.delete("users", 5)
    assertEquals((DELETE, "/entities/users/5"), (delete.method, delete.url))
  }

  @Test def javaScriptRouteGivesMethodAndUrl(): Unit = {
    val route = routes.javascript.PanelController.read
    assertEquals("com.github.dorsario.entities.controller.PanelController.read", route.name)
    val script = JavaScriptReverseRouter("jsRoutes", None, "localhost", route).body
    // The expected text holds the String and Long binders' JavaScript unbind, here functions that
    // return v, inside the path.
    assertTrue(script, script.contains("""method:"GET", url:"/" + "entities/" + encodeURIComponent((function(k,v) {return v})("entity", entity)) + "/" + (function(k,v) {return v})("id", id)"""))
  }
}
