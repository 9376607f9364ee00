import java.util.Base64

import scala.util.Try

import play.api.libs.json.{JsObject, Json}
import play.api.mvc.RequestHeader

package object api {
  /** The caller: the user name of the request's HTTP Basic Authorization header, or anonymous. */
  def caller(request: RequestHeader): String =
    request.headers.get("Authorization").filter(_.startsWith("Basic ")).flatMap { header =>
      Try(new String(Base64.getDecoder.decode(header.stripPrefix("Basic ").trim), "UTF-8").takeWhile(_ != ':')).toOption
    }.filter(_.nonEmpty).getOrElse("anonymous")

  /** The short JSON body of an error or a plain answer. */
  def message(text: String): JsObject = Json.obj("message" -> text)

  val success: JsObject = Json.obj("status" -> "success")
}
