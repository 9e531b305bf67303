package com.github.dorsario.entities.controller

import play.api.mvc.{Call, PathBindable}
import play.core.routing.dynamicString

/**
 * Joins a route's path to the prefix as Routes.scala does: a "/" only where the prefix lacks one.
 * The prefix is read each time a URL is built.
 */
private[controller] abstract class ReverseRouter(_prefix: => String) {
  protected def base: String = _prefix + (if (_prefix.endsWith("/")) "" else "/")
}

class ReverseUserController(_prefix: => String) extends ReverseRouter(_prefix) {
  def login(): Call = Call("POST", base + "login")

  def logout(): Call = Call("POST", base + "logout")
}

class ReversePanelController(_prefix: => String) extends ReverseRouter(_prefix) {
  private def entityPath(entity: String): String =
    base + "entities/" + implicitly[PathBindable[String]].unbind("entity", dynamicString(entity))

  private def idPath(entity: String, id: Long): String =
    entityPath(entity) + "/" + implicitly[PathBindable[Long]].unbind("id", id)

  def list(entity: String): Call = Call("GET", entityPath(entity))

  def create(entity: String): Call = Call("POST", entityPath(entity))

  def read(entity: String, id: Long): Call = Call("GET", idPath(entity, id))

  def update(entity: String, id: Long): Call = Call("PUT", idPath(entity, id))

  def delete(entity: String, id: Long): Call = Call("DELETE", idPath(entity, id))

  def schema(): Call = Call("GET", base + "schema")
}
