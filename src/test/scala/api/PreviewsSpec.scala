/*
 * Uploads builds a multipart/form-data body by hand, with one text part whose filename is its own
 * text, and returns the new id. PreviewsSpec uses it to make previews, set their title and
 * metadata, and edit annotations. It also links a tile under a deep-zoom preview and checks each
 * result through the API.
 */
package api

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.http.Writeable
import play.api.libs.json.{JsObject, Json}
import play.api.test._
import play.api.test.Helpers._

/** Uploads a text file named as its text. */
object Uploads {
  /**
   * Sends a String body as raw bytes with the multipart content type; the boundary "b" must match
   * the --b delimiters that upload writes.
   */
  implicit val multipart = Writeable[String]((_: String).getBytes, Some("multipart/form-data; boundary=b"))

  /**
   * The part argument names the form field; "File" is the accepted name, and ThumbnailsSpec passes
   * another name to get a 400.
   */
  def upload(path: String, text: String, part: String = "File") = route(FakeRequest(POST, path),
    s"""--b\r\nContent-Disposition: form-data; name="$part"; filename="$text"\r\nContent-Type: text/plain\r\n\r\n$text\r\n--b--\r\n""").get

  def id(path: String, text: String) = (contentAsJson(upload(path, text)) \ "id").as[String]
}

@RunWith(classOf[JUnitRunner])
class PreviewsSpec extends PlaySpecification {
  import Requests.request
  import Uploads._

  def post(path: String, body: JsObject = null) = status(request(POST, path, body))

  "Previews" should {
    "keep an upload's iipKey, title and metadata" in new WithApplication {
      val p = "/api/previews/" + id("/api/previews?iipKey=k1", "hi")
      post(p + "/title", Json.obj("title" -> "T"))
      post(p + "/metadata", Json.obj("a" -> 1))
      post(p + "/metadata", Json.obj("b" -> 2))
      // The second metadata post adds b without dropping a.
      contentAsJson(request(GET, p + "/metadata")) must_== Json.obj("a" -> 1, "b" -> 2)
      contentAsString(request(GET, "/api/previews")) must contain(""""collection":null,"iipKey":"k1","title":"T"""")
      // drop(14) strips "/api/previews/", leaving only the preview id.
      contentAsString(request(GET, s"$p/textures/dataset/${p.drop(14)}/json")) must_== "hi"
      contentAsString(request(GET, p)) must_== "hi"
      post(p + "/title", Json.obj()) must_== BAD_REQUEST
      status(request(DELETE, p)) must_== OK
      status(request(GET, p)) must_== NOT_FOUND
    }

    "add, edit and list annotations" in new WithApplication {
      val p = "/api/previews/" + id("/api/previews", "hi")
      def note(x: Int, d: String) = Json.obj("x" -> x, "y" -> 0, "z" -> 0, "description" -> d)
      post(p + "/annotationAdd", note(1, "old"))
      post(p + "/annotationEdit", note(1, "new")) must_== OK
      contentAsJson(request(GET, p + "/annotationsList")) must_== Json.arr(note(1, "new"))
      post(p + "/annotationEdit", note(9, "x")) must_== NOT_FOUND
    }

    "serve a deep-zoom tile through a _files folder" in new WithApplication {
      val (p, dzi, tile) = ("/api/previews/", id("/api/previews", "dzi"), id("/api/previews", "0.png"))
      post(s"$p$dzi/tiles/$tile/3") must_== OK
      // The tile linked at level 3 is served under "<id>_files/3/<tile filename>", while the same
      // path without _files must give 404.
      contentAsString(request(GET, s"$p${dzi}_files/3/0.png")) must_== "0.png"
      status(request(GET, s"$p$dzi/3/0.png")) must_== NOT_FOUND
    }
  }
}
