/*
 * Exercises the generic entity endpoints on the users type as admin, checking status codes and
 * JSON bodies. Each test starts from a fresh application whose only user is admin with id 1, so
 * the first created user, bob, gets id 2.
 */
package com.github.dorsario.entities

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsArray, Json}
import play.api.test.Helpers._

class PanelTest extends AppTest {
  private def createBob() =
    asAdmin(POST, "/entities/users", Json.obj("username" -> "bob", "password" -> "pw", "role" -> "reader"))

  @Test def createStoresWithNextId(): Unit = {
    val created = createBob()
    assertEquals(CREATED, status(created))
    // The password is stored but left out of the reply, as the later login with it shows.
    assertEquals(Json.obj("id" -> 2, "username" -> "bob", "role" -> "reader"), contentAsJson(created))
    assertEquals(OK, status(call(POST, "/login", Json.obj("username" -> "bob", "password" -> "pw"))))
  }

  @Test def listGivesAllOfTheType(): Unit = {
    createBob()
    val names = (contentAsJson(asAdmin(GET, "/entities/users")).as[JsArray] \\ "username").map(_.as[String])
    assertEquals(Seq("admin", "bob"), names)
  }

  @Test def readGivesOne(): Unit =
    assertEquals("admin", (contentAsJson(asAdmin(GET, "/entities/users/1")) \ "username").as[String])

  @Test def updateMergesAndKeepsId(): Unit = {
    createBob()
    // The body's id 7 is ignored, and the fields it omits, username and password, stay as they
    // were.
    val updated = asAdmin(PUT, "/entities/users/2", Json.obj("role" -> "admin", "id" -> 7))
    assertEquals(Json.obj("id" -> 2, "username" -> "bob", "role" -> "admin"), contentAsJson(updated))
    assertEquals(OK, status(call(POST, "/login", Json.obj("username" -> "bob", "password" -> "pw"))))
  }

  @Test def deleteRemoves(): Unit = {
    createBob()
    assertEquals(NO_CONTENT, status(asAdmin(DELETE, "/entities/users/2")))
    assertEquals(NOT_FOUND, status(asAdmin(GET, "/entities/users/2")))
  }

  @Test def schemaGivesFieldsAndTitle(): Unit = {
    val users = contentAsJson(asAdmin(GET, "/schema")) \ "users"
    assertEquals("username", (users \ "title").as[String])
    assertEquals("long", (users \ "fields" \ "id").as[String])
  }

  @Test def unknownEntityOrIdIs404(): Unit = {
    assertEquals(NOT_FOUND, status(asAdmin(GET, "/entities/cars")))
    assertEquals(NOT_FOUND, status(asAdmin(POST, "/entities/cars")))
    // An unknown type, for reading or creating, and an unknown id on update both give 404.
    assertEquals(NOT_FOUND, status(asAdmin(PUT, "/entities/users/9")))
  }

  @Test def valueThatDoesNotBindIs400AndChangesNothing(): Unit = {
    assertEquals(BAD_REQUEST, status(asAdmin(POST, "/entities/users", Json.obj("age" -> 3))))
    assertEquals(BAD_REQUEST, status(call(POST, "/entities/users", "bob", Some(1L))))
    // An id that is not a number fails the whole update, so username stays admin.
    assertEquals(BAD_REQUEST, status(asAdmin(PUT, "/entities/users/1", Json.obj("username" -> "x", "id" -> "abc"))))
    assertEquals("admin", (contentAsJson(asAdmin(GET, "/entities/users/1")) \ "username").as[String])
    // None of the rejected requests created a user: only admin is listed.
    assertEquals(1, contentAsJson(asAdmin(GET, "/entities/users")).as[JsArray].value.size)
  }
}
