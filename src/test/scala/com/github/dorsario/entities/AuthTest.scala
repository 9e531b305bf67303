/*
 * Checks, through real requests, that login sets the session user only for the right credentials,
 * that logout clears it, and how guarded routes answer without a user or with a lower role.
 */
package com.github.dorsario.entities

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json
import play.api.test.Helpers._

class AuthTest extends AppTest {
  @Test def loginSetsSessionUserOnlyForRightPassword(): Unit = {
    val right = call(POST, "/login", Json.obj("username" -> "admin", "password" -> "admin"))
    assertEquals(OK, status(right))
    assertEquals(Some("1"), session(right).get("user"))
    assertEquals(Json.obj("id" -> 1, "username" -> "admin", "role" -> "admin"), contentAsJson(right))
    // A wrong password gives 401, while a missing field or a body that is not JSON gives 400.
    assertEquals(UNAUTHORIZED, status(call(POST, "/login", Json.obj("username" -> "admin", "password" -> "x"))))
    assertEquals(BAD_REQUEST, status(call(POST, "/login", Json.obj("username" -> "admin"))))
    assertEquals(BAD_REQUEST, status(call(POST, "/login", "admin:admin")))
  }

  @Test def logoutEndsAccess(): Unit = {
    val logout = asAdmin(POST, "/logout")
    assertEquals(OK, status(logout))
    assertEquals(None, session(logout).get("user"))
  }

  @Test def guardedRoutesAnswer401WithoutUserAnd403ForOtherRoles(): Unit = {
    assertEquals(UNAUTHORIZED, status(call(GET, "/schema", "")))
    // A session id with no stored user gets the same 401 as no session at all.
    assertEquals(UNAUTHORIZED, status(call(GET, "/schema", "", Some(99L))))
    asAdmin(POST, "/entities/users", Json.obj("username" -> "bob", "password" -> "pw", "role" -> "reader"))
    assertEquals(OK, status(call(GET, "/entities/users/2", "", Some(2L))))
    assertEquals(FORBIDDEN, status(call(DELETE, "/entities/users/2", "", Some(2L))))
  }
}
