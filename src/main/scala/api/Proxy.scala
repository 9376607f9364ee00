/*
 * Forwards GET, POST, PUT and DELETE requests to a base URL configured as proxy.<endpoint_key>,
 * passing on the query, the Content-Type and the raw body. The response's status, body and
 * Content-Type are relayed back asynchronously.
 */
package api

import scala.concurrent.Future

import com.ning.http.client.Response

import play.api.Play.current
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.ws.{InMemoryBody, WS}
import play.api.mvc.{Action, Controller}

/** Forwards requests to the endpoints configured under proxy.<endpoint_key>. */
class Proxy extends Controller {
  private def forward(method: String, endpoint_key: String, pathSuffix: String) = Action.async(parse.raw) { request =>
    current.configuration.getString("proxy." + endpoint_key) match {
      case None => Future.successful(NotFound(message("Unknown endpoint " + endpoint_key)))
      case Some(base) =>
        // A trailing slash on the base is dropped before joining, so a base ending in / and suffix
        // x join as base/x with one slash, and an empty suffix calls the base as is. Repeated
        // query keys are sent once per value, and any exception while calling becomes 502.
        WS.url(if (pathSuffix.isEmpty) base else base.stripSuffix("/") + "/" + pathSuffix)
          .withQueryString(request.queryString.toSeq.flatMap { case (key, values) => values.map(key -> _) }: _*)
          .withHeaders(request.headers.get(CONTENT_TYPE).map(CONTENT_TYPE -> _).toSeq: _*)
          .withBody(InMemoryBody(request.body.asBytes(Int.MaxValue).get))
          .execute(method)
          .map { response =>
            // The upstream status and bytes are copied as they are; Content-Type is set only when
            // the upstream sent one.
            val result = Status(response.status)(response.underlying[Response].getResponseBodyAsBytes)
            response.header(CONTENT_TYPE).fold(result)(result.as)
          }
          .recover { case _: Exception => BadGateway(message("Endpoint " + endpoint_key + " cannot be reached")) }
    }
  }

  def get(endpoint_key: String, pathSuffix: String) = forward("GET", endpoint_key, pathSuffix)
  def post(endpoint_key: String, pathSuffix: String) = forward("POST", endpoint_key, pathSuffix)
  def put(endpoint_key: String, pathSuffix: String) = forward("PUT", endpoint_key, pathSuffix)
  def delete(endpoint_key: String, pathSuffix: String) = forward("DELETE", endpoint_key, pathSuffix)
}
