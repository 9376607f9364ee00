package api

import java.util.Base64

import play.api.libs.json.JsValue
import play.api.test.FakeRequest
import play.api.test.Helpers._

/** Requests through the router, as callers of the API make them. */
object Requests {
  def as(user: String) = "Authorization" -> ("Basic " + Base64.getEncoder.encodeToString((user + ":secret").getBytes("UTF-8")))

  def request(method: String, path: String, body: JsValue = null, user: String = "alice") = {
    val plain = FakeRequest(method, path).withHeaders(as(user))
    if (body == null) route(plain).get else route(plain.withJsonBody(body)).get
  }
}
