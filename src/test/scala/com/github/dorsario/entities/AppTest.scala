package com.github.dorsario.entities

import org.junit.After
import play.api.Play
import play.api.http.Writeable
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.libs.json.{JsValue, Json}
import play.api.mvc.Result
import play.api.test.FakeRequest
import play.api.test.Helpers._

import scala.concurrent.Future

/**
 * A new application for each test, as Play builds it from application.conf, and requests to it;
 * each is answered before the next, and `user` is the id put into its session.
 */
abstract class AppTest {
  def settings: Seq[(String, Any)] = Nil

  val app = new GuiceApplicationBuilder().configure(settings: _*).build()
  Play.start(app)

  @After def stop(): Unit = Play.stop(app)

  def call[T: Writeable](method: String, path: String, body: T, user: Option[Long] = None): Future[Result] =
    Future.successful(await(route(app,
      FakeRequest(method, path).withSession(user.map("user" -> _.toString).toSeq: _*).withBody(body)).get))

  def asAdmin(method: String, path: String, body: JsValue = Json.obj()): Future[Result] =
    call(method, path, body, Some(1L))
}
